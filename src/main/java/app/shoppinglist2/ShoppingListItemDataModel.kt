package app.shoppinglist2

import java.math.BigDecimal

/**
 * productCode is always required while productId may be null; prices are BigDecimal so amounts
 * stay exact.
 */
data class ShoppingListItemDataModel(
    val id: Long,
    val quantity: Int,
    val isStruckThrough: Boolean,
    val productId: String?,
    val productCode: String,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val productUrl: String?,
    val price: BigDecimal?,
    val originalPrice: BigDecimal?,
    val currency: String?,
    val pricePerQuantity: String?,
    val isDeal: Boolean,
    val isNew: Boolean,
    val hasWarning: Boolean,
    val isAvailable: Boolean,
    val category: String?,
    val subCategory: String?,
    val rank: Int,
)

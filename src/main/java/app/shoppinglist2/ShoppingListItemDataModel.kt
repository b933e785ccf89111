/*
 * Holds one shopping list row: quantity, strike-through state, product display data, prices and
 * flags, plus rank.
 */
package app.shoppinglist2

import java.math.BigDecimal

/**
 * Each of the twenty fields is a public JVM field, so Java code reads it without getters;
 * productCode is the only string that cannot be null.
 */
data class ShoppingListItemDataModel(
    @JvmField val id: Long,
    @JvmField val quantity: Int,
    @JvmField val isStruckThrough: Boolean,
    @JvmField val productId: String?,
    @JvmField val productCode: String,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val imageUrl: String?,
    @JvmField val productUrl: String?,
    @JvmField val price: BigDecimal?,
    @JvmField val originalPrice: BigDecimal?,
    @JvmField val currency: String?,
    @JvmField val pricePerQuantity: String?,
    @JvmField val isDeal: Boolean,
    @JvmField val isNew: Boolean,
    @JvmField val hasWarning: Boolean,
    @JvmField val isAvailable: Boolean,
    @JvmField val category: String?,
    @JvmField val subCategory: String?,
    @JvmField val rank: Int,
)

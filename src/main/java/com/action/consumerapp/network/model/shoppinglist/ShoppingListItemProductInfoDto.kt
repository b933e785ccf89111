/*
 * Holds the product details of one shopping list item as decoded by kotlinx.serialization, with
 * the three price amounts kept as BigDecimal through BigDecimalSerializer.
 */
package com.action.consumerapp.network.model.shoppinglist

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Every field except the four Boolean flags defaults to null, so a missing key decodes to null;
 * the flags have no default and must be present in the input.
 */
@Serializable
data class ShoppingListItemProductInfoDto(
    val productId: String? = null,

    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val productUrl: String? = null,

    val priceCurrency: String? = null,
    val priceUnit: String? = null,

    @Serializable(with = BigDecimalSerializer::class) val priceValue: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class) val pricePerUnitValue: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class) val originalPriceValue: BigDecimal? = null,

    val isDeal: Boolean,
    val isNew: Boolean,
    val hasWarning: Boolean,
    val isAvailable: Boolean,

    val category: String? = null,
    val subCategory: String? = null
)

/*
 * One shopping list entry: product code, quantity and struck-through flag.
 */
package com.action.consumerapp.network.model.shoppinglist

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListItemEnrichedDto(
    val productCode: String,
    val quantity: Int,
    val isStruckThrough: Boolean,
    val productInfo: ShoppingListItemProductInfoDto?
)

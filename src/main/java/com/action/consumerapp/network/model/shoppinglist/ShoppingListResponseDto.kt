/*
 * Wraps the shopping list payload; a missing data key decodes to null.
 */
package com.action.consumerapp.network.model.shoppinglist

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListResponseDto(
    val data: ShoppingListDataDto? = null
)

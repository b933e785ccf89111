/*
 * Carries shopping list items; a missing key decodes to null, not empty.
 */
package com.action.consumerapp.network.model.shoppinglist

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListDataDto(
    val shoppingListItems: List<ShoppingListItemEnrichedDto>? = null
)

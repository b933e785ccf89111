/*
 * Serializable payload that adds a product by code, with optional quantity and strike-through
 * flags that default to null.
 */
package com.action.consumerapp.network.model.shoppinglist.operations

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListAddOperationValueDto(
	val productCode: String,

	val quantity: Int? = null,

	val isStruckThrough: Boolean? = null,
)

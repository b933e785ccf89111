/*
 * Models shopping-list edits as serializable records in the op/path/value shape of JSON Patch,
 * with one subclass per operation kind and op defaulting to that kind's name.
 */
package com.action.consumerapp.network.model.shoppinglist.operations

import kotlinx.serialization.Serializable

/**
 * When encoded through this sealed base, kotlinx.serialization adds a class discriminator field,
 * and the op defaults are written only if the Json instance encodes defaults.
 */
@Serializable
sealed class ShoppingListOperationDto {

    @Serializable
    data class ReplaceIsStruckThrough(
        val op: String = "replace",
        val path: String,
        val value: Boolean
    ) : ShoppingListOperationDto()

    @Serializable
    data class ReplaceQuantity(
        val op: String = "replace",
        val path: String,
        val value: Int
    ) : ShoppingListOperationDto()

    @Serializable
    data class Test(
        val op: String = "test",
        val path: String,
        val value: String
    ) : ShoppingListOperationDto()

    @Serializable
    data class Add(
        val op: String = "add",
        val path: String,
        val value: ShoppingListAddOperationValueDto? = null
    ) : ShoppingListOperationDto()

    @Serializable
    data class Remove(
        val op: String = "remove",
        val path: String,
    ) : ShoppingListOperationDto()

    /**
     * Move reads from the from pointer, writes to path, and carries no value.
     */
    @Serializable
    data class Move(
        val op: String = "move",
        val path: String,
        val from: String
    ) : ShoppingListOperationDto()
}

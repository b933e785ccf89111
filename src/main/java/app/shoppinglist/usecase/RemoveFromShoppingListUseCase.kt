/*
 * Deletes one product locally in a transaction, then calls the mutator's mutateShoppingList. It
 * returns deleteItem's result.
 */
package app.shoppinglist.usecase

import androidx.room.withTransaction
import app.product.model.ProductUiModel
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator

class RemoveFromShoppingListUseCase(
    private val localRepository: LocalShoppingListRepository,
    private val mutator: ShoppingListMutator,
) {
    suspend fun call(product: ProductUiModel): Boolean = localRepository.db.withTransaction {
        localRepository.deleteItem(product.code)
    }.also {
        // Runs after the delete commits, whatever it returned.
        mutator.mutateShoppingList()
    }
}

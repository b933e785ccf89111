/*
 * Deletes struck-through items from the local shopping list by building a
 * DeleteStruckThroughItemsContinuation around the repository and invoking it once inside a Room
 * transaction, then calls the mutator.
 */
package app.shoppinglist.usecase

import app.shoppinglist.DeleteStruckThroughItemsContinuation
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import androidx.room.withTransaction
import javax.inject.Inject

class DeleteStruckThroughItemsUseCase @Inject constructor(
    private val localShoppingListRepository: LocalShoppingListRepository,
    private val shoppingListMutator: ShoppingListMutator
) {
    /**
     * mutateShoppingList runs only after the transaction returns, and is skipped if that call throws.
     */
    suspend fun call() {
        localShoppingListRepository.database.withTransaction { DeleteStruckThroughItemsContinuation( localShoppingListRepository )() }
        shoppingListMutator.mutateShoppingList()
    }
}

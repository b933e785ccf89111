/*
 * Either deletes every item from the local shopping list inside a Room transaction and then calls
 * the mutator, or, when shouldDeleteItems is false, only calls the repository's runInTransaction.
 */
package app.shoppinglist.usecase

import app.shoppinglist.DeleteAllItemsContinuation
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import androidx.room.withTransaction
import javax.inject.Inject

class EmptyShoppingListUseCase @Inject constructor(
    private val localShoppingListRepository: LocalShoppingListRepository,
    private val shoppingListMutator: ShoppingListMutator
) {
    suspend fun call(shouldDeleteItems: Boolean) {
        if (shouldDeleteItems) {
            localShoppingListRepository.database.withTransaction { DeleteAllItemsContinuation(localShoppingListRepository)() }
            shoppingListMutator.mutateShoppingList()
        } else {
            // This branch makes no mutator call.
            localShoppingListRepository.runInTransaction()
        }
    }
}

/*
 * Clears the struck-through mark on stored items in one transaction. Only after it commits does it
 * call the mutator's mutateShoppingList, which may throw.
 */
package app.shoppinglist.usecase

import androidx.room.withTransaction
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.unstrikeAllItems

class UnstrikeAllItemsUseCase(
    private val localRepository: LocalShoppingListRepository,
    private val mutator: ShoppingListMutator,
) {
    suspend fun call() {
        localRepository.db.withTransaction {
            localRepository.unstrikeAllItems()
        }
        mutator.mutateShoppingList()
    }
}

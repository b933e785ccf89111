package app.shoppinglist.usecase

import app.shoppinglist.DeleteAllItemsContinuation
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import javax.inject.Inject
import xk.sb_2

class EmptyShoppingListUseCase @Inject constructor(
    private val localShoppingListRepository: LocalShoppingListRepository,
    private val shoppingListMutator: ShoppingListMutator
) {
    /**
     * When false, nothing is deleted and mutateShoppingList is not called; only runInTransaction
     * runs on the repository.
     */
    suspend fun call(shouldDeleteItems: Boolean) {
        if (shouldDeleteItems) {
            sb_2.R(localShoppingListRepository.database, DeleteAllItemsContinuation(localShoppingListRepository, null))
            shoppingListMutator.mutateShoppingList()
        } else {
            localShoppingListRepository.runInTransaction()
        }
    }
}

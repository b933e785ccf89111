package app.shoppinglist.usecase

import app.shoppinglist.DeleteStruckThroughItemsContinuation
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import javax.inject.Inject
import xk.sb_2

class DeleteStruckThroughItemsUseCase @Inject constructor(
    private val localShoppingListRepository: LocalShoppingListRepository,
    private val shoppingListMutator: ShoppingListMutator
) {
    /**
     * mutateShoppingList runs only after sb_2.R returns, and is skipped if that call throws.
     */
    suspend fun call() {
        sb_2.R( localShoppingListRepository.database, DeleteStruckThroughItemsContinuation( localShoppingListRepository, null ) )
        shoppingListMutator.mutateShoppingList()
    }
}

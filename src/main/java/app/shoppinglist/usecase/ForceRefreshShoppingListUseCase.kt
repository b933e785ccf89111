/*
 * Refreshes the shopping list at the user's request. When no operations are pending, it fetches
 * the remote list. Otherwise it sends the pending operations instead, and no fetch happens in that
 * call.
 */
package app.shoppinglist.usecase

import app.shoppinglist.LocalShoppingListRepository
import com.action.consumerapp.network.exception.UnexpectedGraphqlStateException

class ForceRefreshShoppingListUseCase(
    private val localRepository: LocalShoppingListRepository,
    private val getRemoteUseCase: GetRemoteShoppingListUseCase,
    private val mutateUseCase: MutateShoppingListUseCase,
) {
    @Throws(UnexpectedGraphqlStateException::class)
    suspend fun call() {
        val hasUnprocessedOperations = localRepository.operationDao.getPendingOperations().isNotEmpty()
        if (!hasUnprocessedOperations) {
            getRemoteUseCase.call(isRefreshUserAction = true)
        } else {
            mutateUseCase.mutateShoppingList()
        }
    }
}

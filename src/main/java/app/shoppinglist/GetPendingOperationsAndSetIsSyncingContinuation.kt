/*
 * Flags every stored operation as syncing, writes the flagged operations back through
 * insertSubscriptions, and returns them to the caller.
 */
package app.shoppinglist

import app.shoppinglist2.ShoppingListOperationDataModel

internal class GetPendingOperationsAndSetIsSyncingContinuation(
    private val repository: LocalShoppingListRepository
) {
    suspend operator fun invoke(): List<ShoppingListOperationDataModel> {
        val operationsAll = repository.operationDao.getAllSubscriptions()
        val operationsAllSyncing = operationsAll.map { it.withIsSyncing(true) }
        // An empty operation table gives an empty list, which is written and returned as is.
        repository.operationDao.insertSubscriptions(operationsAllSyncing)
        return operationsAllSyncing
    }
}

/*
 * Clears stored items through the item DAO, then calls clearAllSubscriptions on the operation DAO.
 */
package app.shoppinglist

internal class ClearShoppingListContinuation(
    private val repository: LocalShoppingListRepository
) {
    suspend operator fun invoke() {
        repository.itemDao.clearAll()
        repository.operationDao.clearAllSubscriptions()
    }
}

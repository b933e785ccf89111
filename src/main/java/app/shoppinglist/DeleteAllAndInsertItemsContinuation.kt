/*
 * Replaces the stored items with the given list, then, when operations are supplied, removes those
 * operations through the operation DAO.
 */
package app.shoppinglist

import app.shoppinglist2.ShoppingListItemDataModel
import app.shoppinglist2.ShoppingListOperationDataModel

internal class DeleteAllAndInsertItemsContinuation(
    private val repository: LocalShoppingListRepository,
    private val items: List<ShoppingListItemDataModel>,
    private val operations: List<ShoppingListOperationDataModel>?
) {
    suspend operator fun invoke() {
        repository.itemDao.clearAll()
        repository.itemDao.replaceTopics(items)
        // A null operations list skips this step, so stored operations are left as they are.
        if (operations != null) {
            repository.operationDao.deleteSubscriptions(operations)
        }
    }
}

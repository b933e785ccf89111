/*
 * Looks up a stored item by product code and records a remove operation that carries that item's
 * rank and code.
 */
package app.shoppinglist

import app.shoppinglist2.ShoppingListOperationDataModel

internal class DeleteItemContinuation(
    private val repository: LocalShoppingListRepository,
    private val productCode: String
) {
    suspend operator fun invoke(): Boolean {
        val items = repository.itemDao.getAllTopics()
        val item = items.find { it.productCode == productCode }
        // Returns false without writing anything when no stored item has the given code.
        if (item == null) return false

        val rank = item.rank
        repository.itemDao.saveTopic(item)

        val itemOrderingUpdates = listOf(
            ShoppingListOperationDataModel(operation = "remove", rank = rank, productCode = item.productCode)
        )
        // The rank is copied from the item.
        repository.operationDao.replaceSubscriptions(itemOrderingUpdates)
        return true
    }
}

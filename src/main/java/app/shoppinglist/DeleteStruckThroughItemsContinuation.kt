/*
 * Collects the struck-through items, calls deleteAllTopics on the item DAO, then passes just those
 * items to queueRemovals.
 */
package app.shoppinglist

internal class DeleteStruckThroughItemsContinuation(
    private val repository: LocalShoppingListRepository
) {
    suspend operator fun invoke() {
        val items = repository.itemDao.getAllTopics()
        val struckThroughItems = items.filter { it.isStruckThrough }
        repository.itemDao.deleteAllTopics()
        repository.queueRemovals(struckThroughItems)
    }
}

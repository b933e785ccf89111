/*
 * Reads every stored item before clearing the table, so the repository can still queue removals
 * for them.
 */
package app.shoppinglist

internal class DeleteAllItemsContinuation(
    private val repository: LocalShoppingListRepository
) {
    suspend operator fun invoke() {
        val items = repository.itemDao.getAllTopics()
        repository.itemDao.clearAll()
        repository.queueRemovals(items)
    }
}

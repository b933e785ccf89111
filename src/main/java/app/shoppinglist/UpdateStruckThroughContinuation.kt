/*
 * Passes the struck-through flag to the item DAO, then queues a "replaceIsStruckThrough" operation
 * built from the row as read afterwards.
 */
package app.shoppinglist

internal suspend fun LocalShoppingListRepository.updateStruckThrough(itemId: String, struckThrough: Boolean){
    shoppingListItemDao.setTopicEnabled(itemId, struckThrough)
    shoppingListOperationDao.replaceSubscriptions(LocalShoppingListRepository.queueItemOperation(this, "replaceIsStruckThrough", itemId))
}

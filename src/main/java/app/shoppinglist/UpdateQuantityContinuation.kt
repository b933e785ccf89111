/*
 * Passes the new quantity to the item DAO, then queues a "replaceQuantity" operation built from
 * the item's row as read afterwards.
 */
package app.shoppinglist

internal suspend fun LocalShoppingListRepository.updateQuantity(itemId: String, quantity: Int) {
    shoppingListItemDao.updateTopicStatus(itemId, quantity)
    shoppingListOperationDao.replaceSubscriptions(LocalShoppingListRepository.queueItemOperation(this, "replaceQuantity", itemId))
}

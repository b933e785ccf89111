/*
 * Maps the use cases' operation and item calls onto the subscription and topic DAOs.
 */
package app.shoppinglist.usecase

import app.data.local.SubscriptionDao
import app.data.local.TopicDao
import app.shoppinglist2.ShoppingListOperationDataModel

// The DAO members under the names this package's use cases call them by. Pending operations are
// the ones not being synced (getAllSubscriptions reads isSyncing = 0 only).
internal suspend fun SubscriptionDao.getPendingOperations() = getAllSubscriptions()
/**
 * Same query as getPendingOperations, under a second name.
 */
internal suspend fun SubscriptionDao.pendingOperations() = getAllSubscriptions()
internal suspend fun SubscriptionDao.insertOperations(operations: List<ShoppingListOperationDataModel>) = insertSubscriptions(operations)
/**
 * Unlike the others it does not suspend, so it can be called outside a coroutine.
 */
internal fun TopicDao.observeItems() = observeTopics()

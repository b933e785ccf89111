/*
 * Declares suspending read, insert, replace, delete and clear operations over stored
 * ShoppingListOperationDataModel records, so every call must come from a coroutine.
 */
package app.data.local

import app.shoppinglist2.ShoppingListOperationDataModel

interface SubscriptionDao {
  suspend fun getAllSubscriptions(): List<ShoppingListOperationDataModel>

  suspend fun clearSubscriptions()

  /**
   * Returns a Long for the inserted record, unlike the list insert, which returns nothing.
   */
  suspend fun insertSubscription(subscription: ShoppingListOperationDataModel): Long

  suspend fun insertSubscriptions(items: List<ShoppingListOperationDataModel>)

  suspend fun replaceSubscriptions(subscriptions: List<ShoppingListOperationDataModel>)

  suspend fun deleteSubscriptions(subscriptions: List<ShoppingListOperationDataModel>)

  suspend fun clearAllSubscriptions()
}

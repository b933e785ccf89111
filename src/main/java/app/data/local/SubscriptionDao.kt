package app.data.local

import app.shoppinglist2.ShoppingListOperationDataModel

interface SubscriptionDao {
  suspend fun getAllSubscriptions(): List<ShoppingListOperationDataModel>

  suspend fun clearSubscriptions()

  suspend fun insertSubscription(subscription: ShoppingListOperationDataModel): Long

  /**
   * Takes an ArrayList and returns Any?, unlike insertSubscription, which returns a Long id.
   */
  suspend fun insertSubscriptions(items: ArrayList<ShoppingListOperationDataModel>): Any?

  suspend fun replaceSubscriptions(subscriptions: List<ShoppingListOperationDataModel>)

  suspend fun deleteSubscriptions(subscriptions: List<ShoppingListOperationDataModel>)

  suspend fun clearAllSubscriptions()
}

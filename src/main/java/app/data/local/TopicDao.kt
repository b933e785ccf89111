/*
 * Declares storage for ShoppingListItemDataModel topics: an observable list, bulk and single reads
 * and writes, and per-topic status and enabled updates keyed by the topic string.
 */
package app.data.local

import app.shoppinglist2.ShoppingListItemDataModel
import kotlinx.coroutines.flow.Flow

interface TopicDao {
  /**
   * Not suspending; it hands back a Flow that callers collect to follow list changes.
   */
  fun observeTopics(): Flow<List<ShoppingListItemDataModel>>

  suspend fun getAllTopics(): List<ShoppingListItemDataModel>

  suspend fun insertTopic(topic: ShoppingListItemDataModel): Long

  suspend fun insertTopics(topics: List<ShoppingListItemDataModel>)

  suspend fun deleteAllTopics()

  suspend fun replaceTopics(topics: List<ShoppingListItemDataModel>)

  suspend fun updateTopicStatus(
    topic: String,
    status: Int,
  )

  suspend fun setTopicEnabled(
    topic: String,
    isEnabled: Boolean,
  )

  suspend fun clearAll()

  suspend fun findTopic(topic: String): ShoppingListItemDataModel

  suspend fun saveTopic(topic: ShoppingListItemDataModel)
}

/*
 * Keeps notification state in step between the notification API, Firebase topic messaging and
 * stored preferences. Scratchcard routes go through the API and update the in-memory
 * subscribedTopics list, which stays null until loadSubscriptions succeeds and returns to null
 * when it fails. Localized routes go to a stored string list and Firebase directly. Device
 * registration saves or clears the synced token after the API call.
 */
package app.repository.notification

import api.NotificationApi
import app.model.RouteName
import app.preferences.PribevikNotificationMigration
import com.action.consumerapp.network.exception.CallFailedException
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import util.AppUtils

class NotificationRepository(
  val firebaseMessaging: FirebaseMessaging,
  private val notificationPreferences: PribevikNotificationMigration,
  private val notificationApi: NotificationApi,
) {
  /**
   * Created on first access with a null value, meaning not yet loaded.
   */
  val subscribedTopics: MutableStateFlow<List<String>?> by lazy(SubscribedTopicsFactory)

  /** The store of the subscribed topics and the synced device token. */
  fun getNotificationPreferences(): PribevikNotificationMigration = notificationPreferences

  val preferences: PribevikNotificationMigration get() = notificationPreferences

  /** Subscribes through Firebase only, as [TopicSubscriber] does; the stored list stays. */
  fun subscribeToTopic(topic: String) = TopicSubscriber(this)(topic)

  /**
   * The API call runs first, so if it throws, the list is unchanged; a null list stays null
   * instead of becoming a one-item list.
   */
  internal suspend fun subscribe(topic: RouteName.ScratchcardRouteBase.ScratchcardRoute) {
    notificationApi.subscribe(topic.route)
    val topics = subscribedTopics.value
    if (topics != null) {
      subscribedTopics.value = topics + topic.route
    }
  }

  internal suspend fun unsubscribe(topic: RouteName.ScratchcardRouteBase.ScratchcardRoute) {
    notificationApi.unsubscribe(topic.route)
    val topics = subscribedTopics.value
    if (topics != null) {
      subscribedTopics.value = topics - topic.route
    }
  }

  internal fun addTopic(topic: RouteName.LocalizedRoute.LocalizedPribevikRoute) {
    val topics = AppUtils.getStringList(notificationPreferences.preferences, "subscribed_topics")
    // distinct stops a repeated add from duplicating: stored [a] plus a saves [a].
    val newTopics = (topics + topic.route).distinct()
    AppUtils.putStringList(notificationPreferences.preferences, "subscribed_topics",
        newTopics, false)
    firebaseMessaging.subscribeToTopic(topic.route)
  }

  internal fun removeTopic(topic: RouteName.LocalizedRoute.LocalizedPribevikRoute) {
    val topics = AppUtils.getStringList(notificationPreferences.preferences, "subscribed_topics")
    // Minus drops the first matching entry; an absent route leaves the list as it was.
    val newTopics = topics - topic.route
    AppUtils.putStringList(notificationPreferences.preferences, "subscribed_topics",
        newTopics, false)
    firebaseMessaging.unsubscribeFromTopic(topic.route)
  }

  public suspend fun registerDevice(token: String) {
    notificationApi.registerDevice(token)
    // Reached only when the API call returns, so a failed registration stores no token.
    val editor = notificationPreferences.preferences.edit()
    editor.putString("synced_device_token", token)
    editor.apply()
  }

  @Throws(CallFailedException::class)
  public suspend fun unregisterDevice() {
    val token = try {
      firebaseMessaging.token.await()
    } catch (e: IOException) {
      // An IOException from the token fetch surfaces as the CallFailedException this method
      // declares.
      throw CallFailedException(e)
    }

    notificationApi.unregisterDevice(token)
    val editor = notificationPreferences.preferences.edit()
    editor.putString("synced_device_token", null)
    editor.apply()
  }

  @Throws(CallFailedException::class)
  public suspend fun loadSubscriptions() {
    try {
      val stateFlow = subscribedTopics
      val topics = notificationApi.getSubscriptions().subscriptions
      stateFlow.value = topics.map { it.name }
    } catch (e: CallFailedException) {
      // On CallFailedException, collectors see the unknown state instead of a stale list, and then
      // the error is rethrown.
      subscribedTopics.value = null
      throw e
    }
  }

  private object SubscribedTopicsFactory : () -> MutableStateFlow<List<String>?> {
    override fun invoke(): MutableStateFlow<List<String>?> = MutableStateFlow(null)
  }
}

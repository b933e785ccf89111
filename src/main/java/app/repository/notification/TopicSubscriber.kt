/*
 * A callable that passes a topic name straight to the repository's FirebaseMessaging subscription.
 */
package app.repository.notification

internal class TopicSubscriber(
  private val notificationRepository: NotificationRepository,
) : (String) -> Unit {
  override operator fun invoke(topic: String) {
    notificationRepository.firebaseMessaging.subscribeToTopic(topic)
  }
}

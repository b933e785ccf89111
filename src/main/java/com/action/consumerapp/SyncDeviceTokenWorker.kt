/*
 * Keeps the push token in step with topic subscriptions and the backend. The token comes from
 * input data if present, otherwise from FirebaseMessaging. It is compared with the token stored
 * under "synced_device_token"; when they differ, every stored topic is subscribed again. The
 * device is registered with the backend when registration is forced, or when the token changed and
 * the user is logged in. All four dependencies come from Koin lazily, on first use.
 */
package com.action.consumerapp

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import app.repository.notification.NotificationRepository
import org.koin.core.component.KoinComponent
import app.preferences.AuthPreferences
import app.preferences.PribevikNotificationMigration
import storage.getStrings
import timber.log.Timber

internal class SyncDeviceTokenWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val topicSubscriber: NotificationRepository by lazy(TopicSubscriberProvider(this))
    private val tokenStore: PribevikNotificationMigration by lazy(TokenStoreProvider(this))
    private val registrationPolicy: AuthPreferences by lazy(RegistrationPolicyProvider(this))
    private val firebaseMessaging: FirebaseMessaging by lazy(FirebaseMessagingProvider(this))

    override suspend fun doWork(): Result {
        // Use token if available
        val nextToken = inputData.getString("token")
            ?: firebaseMessaging.token.await()

        // This is false unless the enqueuer sets it; neither enqueue call above sets it.
        val forceRegister = inputData.getBoolean("force_register", false)
        val storedToken = tokenStore.sharedPreferences.getString("synced_device_token", null)
        // A missing stored token counts as changed, so a first run subscribes to all stored topics
        // again.
        val deviceTokenChanged = storedToken != nextToken
        if (deviceTokenChanged) {
            topicSubscriber.preferences.sharedPreferences.getStrings("subscribed_topics").forEach { topic ->
                topicSubscriber.subscribeToTopic(topic)
            }
        }

        // Check either previous device token is registered to backend
        // or user is unauthenticated just return success state
        if (forceRegister ||
            (deviceTokenChanged && registrationPolicy.isLoggedIn)
        ) {
            try {
                topicSubscriber.registerDevice(nextToken)
            } catch (ex: Exception) {
                Timber.e(ex)
                // runAttemptCount starts at 0, so failures on attempts 0 to 2 ask for a retry, and
                // a failure on the fourth attempt, count 3, gives up.
                return if (runAttemptCount >= 3) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
        }

        return Result.success()
    }

    companion object
}

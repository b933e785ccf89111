/*
 * Handles Firebase token refreshes by enqueuing SyncDeviceTokenWorker with the new token as
 * "token" input data, so the worker syncs that exact token and does not fetch one. WorkManager
 * comes from Koin lazily, on first enqueue.
 */
package com.action.consumerapp

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import org.koin.core.component.KoinComponent
import timber.log.Timber

class ActionFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val workManager: WorkManager by lazy(WorkManagerProvider(this))

    override fun onNewToken(token: String) {
        Timber.d("onNewToken")

        OneTimeWorkRequestBuilder<SyncDeviceTokenWorker>().setInputData(
            workDataOf("token" to token)
        )
            .build()
            .also {
                workManager.enqueue(it)
            }
    }
}

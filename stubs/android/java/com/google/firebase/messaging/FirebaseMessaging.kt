// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which the registry does not
// serve. Only the members the app calls. There is no messaging server: the registration token is an id made on
// this device and kept in the app's storage until the app's data is cleared; topic calls complete at once and
// are recorded, so a test can read them.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.standin.ApplicationContext
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** Topics this device is subscribed to. */
    val subscribedTopics: MutableSet<String> = linkedSetOf()

    /** The registration token; made on first use and kept. */
    val token: Task<String>
        get() = Tasks.forResult(storedToken())

    @Synchronized
    fun subscribeToTopic(topic: String): Task<Void> {
        // Topics are kept exactly as given; Firebase Messaging strips a leading /topics/ and
        // rejects invalid names with IllegalArgumentException.
        subscribedTopics.add(topic)
        return Tasks.forResult(null)
    }

    @Synchronized
    fun unsubscribeFromTopic(topic: String): Task<Void> {
        subscribedTopics.remove(topic)
        return Tasks.forResult(null)
    }

    @Synchronized
    private fun storedToken(): String {
        val preferences = ApplicationContext.get()
            .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        return preferences.getString("token", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("token", it).apply() }
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

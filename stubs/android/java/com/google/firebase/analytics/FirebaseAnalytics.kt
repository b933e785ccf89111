// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which the registry does not serve.
// Only the members the app calls. Nothing is sent anywhere: what the app logs is kept in memory, in order, so a
// test can read it.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** Each logged event: its name and a copy of its parameters. */
    val events: MutableList<Pair<String, Bundle>> = mutableListOf()
    val userProperties: MutableMap<String, String?> = mutableMapOf()
    var userId: String? = null
        private set

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        // Any name is kept; Firebase Analytics drops events named against its rules, such as over
        // 40 characters.
        events.add(name to Bundle(params ?: Bundle.EMPTY))
    }

    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    @Synchronized
    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** One instance per process, as the real one. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

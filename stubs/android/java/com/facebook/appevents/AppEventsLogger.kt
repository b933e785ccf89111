// Stand-in for Facebook App Events (com.facebook.appevents.AppEventsLogger of the Facebook SDK), which the app
// does not get from the registry. Only the members the app calls. Nothing is sent anywhere: what the app logs is
// kept in memory, in order, so a test can read it.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle

class AppEventsLogger private constructor() {

    /** Each logged event: its name and a copy of its parameters. */
    val events: MutableList<Pair<String, Bundle>> = mutableListOf()

    @Synchronized
    fun logEvent(eventName: String, parameters: Bundle?) {
        events.add(eventName to Bundle(parameters ?: Bundle.EMPTY))
    }

    companion object {
        private val instance = AppEventsLogger()

        /** One logger per process. */
        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = instance
    }
}

// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging), which the registry
// does not serve. The app's service overrides onNewToken only. With no messaging server nothing delivers
// tokens or messages to it; it stays a plain, unbound service.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    /**
     * Null here; the library's service returns a binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}

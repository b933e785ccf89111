// Shared by the Firebase stand-ins in stubs/ (remote config, messaging), which the registry does not serve.
// The real libraries get the application context from FirebaseApp, which firebase-common initializes from the
// google-services values through its FirebaseInitProvider; the app has neither, so FirebaseApp.getInstance()
// throws here. The app calls these stand-ins without a Context (Firebase.remoteConfig, FirebaseMessaging
// .getInstance()), so they ask the process for its Application, which it holds from start to end.
package com.google.firebase.standin

import android.app.Application
import android.content.Context

internal object ApplicationContext {
    fun get(): Context {
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
        return checkNotNull(application) { "no Application in this process yet" }
    }
}

package com.action.consumerapp

import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * ActionApplication as a device starts it: a device creates the manifest's content providers
 * (androidx.startup's, with WorkManager and the process lifecycle, and Firebase's) before
 * Application.onCreate, which Robolectric does not do. Named in robolectric.properties.
 */
internal class HostApplication : ActionApplication() {
    override fun onCreate() {
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("$packageName.androidx-startup")
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create("$packageName.firebaseinitprovider")
        super.onCreate()
    }
}

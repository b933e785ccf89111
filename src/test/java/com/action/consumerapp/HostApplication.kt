package com.action.consumerapp

import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * ActionApplication as a device starts it: a device creates the manifest's content providers
 * (androidx.startup's, with WorkManager and the process lifecycle, and Firebase's) before
 * Application.onCreate, which Robolectric does not do; and the process is the app's own, named after
 * its package, as WorkManager checks before it runs work. Named in robolectric.properties.
 */
internal class HostApplication : ActionApplication() {
    override fun onCreate() {
        applicationInfo.processName = packageName
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("$packageName.androidx-startup")
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create("$packageName.firebaseinitprovider")
        super.onCreate()
    }
}

/*
 * Starts the manifest's content providers by hand, each under its authority, before the app's own
 * onCreate runs on top of them.
 */
package com.action.consumerapp

import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric

/**
 * ActionApplication as a device starts it: a device creates the manifest's content providers
 * (androidx.startup's, with WorkManager and the process lifecycle, and Firebase's) before
 * Application.onCreate, which Robolectric does not do; and the process is the app's own, named after
 * its package, as WorkManager checks before it runs work. ML Kit's provider sets up a context that lives as long as
 * the JVM and refuses a second start, so later applications in the same test JVM keep the first one's.
 * Named in robolectric.properties.
 */
internal class HostApplication : ActionApplication() {
    override fun onCreate() {
        // Set before any provider starts, so WorkManager sees the package-named process when
        // androidx.startup brings it up.
        applicationInfo.processName = packageName
        // create() takes the authority to attach the provider under; it is built from the package
        // name.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("$packageName.androidx-startup")
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create("$packageName.firebaseinitprovider")
        MlKitContext.initializeIfNeeded(this)
        // Called last, so that the app's own start finds the providers' work already done.
        super.onCreate()
    }
}

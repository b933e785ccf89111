package app.setup

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Extension lambda: it runs against a FirebaseRemoteConfigSettings.Builder passed as its receiver.
 */
val RemoteConfigFetchSettings: FirebaseRemoteConfigSettings.Builder.() -> Unit = {
    minimumFetchIntervalInSeconds = 3600L
}

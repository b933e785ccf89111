package app.debugmenu

import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

/**
 * One debug-menu row: a remote config key, its default shown as text, the current override and
 * the default value.
 */
class RemoteConfigOverrideEntry(
    val defaultValueDescription: String,
    val selectedOverride: FirebaseRemoteConfigOverride,
    val defaultValue: Boolean,
    val remoteConfigKey: String
)

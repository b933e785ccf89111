package app.debugmenu

import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

/**
 * One debug-menu row: a remote config key, its default shown as text, the current override and
 * whether an override is active.
 */
class RemoteConfigOverrideEntry(
    val defaultValueText: String,
    val currentValue: FirebaseRemoteConfigOverride,
    val isOverridden: Boolean,
    val remoteConfigKey: String
)

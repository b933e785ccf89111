/*
 * Click handler that sends the entry's remote config key and the second override option to
 * onOverride.
 */
package app.debugmenu

import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

class SecondOverrideClick(
    private val onOverride: (String, FirebaseRemoteConfigOverride) -> Unit,
    private val state: RemoteConfigOverrideEntry,
    private val overrides: Array<FirebaseRemoteConfigOverride>
) : () -> Unit {
    override fun invoke() {
        // overrides must hold at least two elements, or this index throws.
        onOverride(state.remoteConfigKey, overrides[1])
    }
}

/*
 * Click handler that sends the entry's remote config key and the third override option to
 * onOverride.
 */
package app.debugmenu

import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

class ThirdOverrideClick(
    private val onOverride: (String, FirebaseRemoteConfigOverride) -> Unit,
    private val state: RemoteConfigOverrideEntry,
    private val overrides: Array<FirebaseRemoteConfigOverride>
) : () -> Unit {
    override fun invoke() {
        // overrides must hold at least three elements, or this index throws.
        onOverride(state.remoteConfigKey, overrides[2])
    }
}

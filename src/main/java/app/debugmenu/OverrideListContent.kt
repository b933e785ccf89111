/*
 * Shows the override entries by passing them, key and onOverride unchanged to FeatureFlagList.
 */
package app.debugmenu

import androidx.compose.runtime.Composable
import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

@Composable
fun OverrideListContent(
    overrides: List<RemoteConfigOverrideEntry>,
    key: String,
    onOverride: (String, FirebaseRemoteConfigOverride) -> Unit
) {
    FeatureFlagList(overrides, key, onOverride)
}

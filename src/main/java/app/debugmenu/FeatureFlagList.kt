/*
 * Renders one titled group of remote-config flags for the debug menu. Each entry gets its key, a
 * summary line, a row of override actions built from the enum's choices, and a divider. Choosing
 * an override is reported through onOverride and not applied here.
 */
package app.debugmenu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

/**
 * The flags under the heading [key]: each shows its key, its default and its override, and offers
 * the three overrides.
 */
@Composable
fun FeatureFlagList(
    overrides: List<RemoteConfigOverrideEntry>,
    key: String,
    onOverride: (String, FirebaseRemoteConfigOverride) -> Unit
) {
    // Fetched once per composition and shared by every entry, so all rows offer the same choices
    // in enum order.
    val choices = FirebaseRemoteConfigOverride.values()
    Column {
        Text(key, modifier = Modifier.padding(16.dp), style = TextStyles.heading3)
        overrides.forEach { entry ->
            Text(entry.remoteConfigKey, modifier = Modifier.padding(horizontal = 16.dp), style = TextStyles.bodyMedium)
            Text(
                "${entry.defaultValueDescription}, ${entry.selectedOverride.name}",
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyles.labelSmall
            )
            // The three click objects share the callback, the entry and the choice array.
            DebugMenuDialog(
                FirstOverrideClick(onOverride, entry, choices),
                SecondOverrideClick(onOverride, entry, choices),
                ThirdOverrideClick(onOverride, entry, choices)
            )
            Divider(color = ColorPalette.colorIvory)
        }
    }
}

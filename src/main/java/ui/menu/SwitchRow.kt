/*
 * Shows a settings row with a title and description on the left and a themed Switch on the right.
 * The row keeps no state: checked comes from the caller and toggles go only to onCheckedChange.
 * The caller must therefore update checked for the switch to move.
 */
package ui.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
fun SwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean)->Unit
){
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // weight(1f) lets the text column take the width the switch leaves, so long descriptions
        // wrap beside it.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
                .padding(start = 16.dp, bottom = 16.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 14.dp, bottom = 8.dp),
                style = TextStyles.titleSmall
            )
            Text(
                text = description,
                style = TextStyles.labelSmall
            )
        }
        // The test tag is built from the title, so "Sync" gives "Sync_switch", and two rows with
        // the same title share a tag. Both track alphas are 1f, so the track colors show at full
        // opacity. Disabled unchecked colors are left to SwitchDefaults.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .padding(end = 8.dp)
                .testTag("${title}_switch"),
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = ColorPalette.switchCheckedThumb,
                checkedTrackColor = ColorPalette.switchCheckedTrack,
                checkedTrackAlpha = 1f,
                uncheckedThumbColor = ColorPalette.switchUncheckedThumb,
                uncheckedTrackColor = ColorPalette.switchUncheckedTrack,
                uncheckedTrackAlpha = 1f,
                disabledCheckedThumbColor = ColorPalette.switchDisabledCheckedThumb,
                disabledCheckedTrackColor = ColorPalette.switchDisabledCheckedTrack,
            ),
        )
    }
}

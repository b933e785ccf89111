/*
 * Lays out three equally wide text buttons side by side, each running the action passed in its
 * slot, so callers must pass the actions in the order of the labels.
 */
package app.debugmenu

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.action.consumerapp.R

/** The three override choices of a flag, in FirebaseRemoteConfigOverride order: default, on, off. */
@Composable
fun TextOptionsRow(firstAction: () -> Unit, secondAction: () -> Unit, thirdAction: () -> Unit) {
    // fillMaxWidth plus weight 1f on every button splits the row into thirds, so a long label
    // wraps instead of crowding the others.
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = firstAction, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.debug_menu_no_override)) }
        TextButton(onClick = secondAction, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.debug_menu_override_true)) }
        TextButton(onClick = thirdAction, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.debug_menu_override_false)) }
    }
}

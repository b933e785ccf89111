/*
 * Lays out a padded, vertically centered row with a No browser button and a Yes toggle button,
 * with a 16 dp gap between them.
 */
package app.debugmenu

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.BrowserButton
import app.togglebutton.ToggleButton
import com.action.consumerapp.R

@Composable
fun YesNoButtons(onNo: () -> Unit, changed: Int, onYes: () -> Unit) {
    // weight is only callable on this plain Modifier because the calls below sit inside the Row's
    // scope.
    val modifier = Modifier
    val rowModifier = Modifier.padding(16.dp)
    Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
        // Both buttons use weight(1f), so they split the row width equally after the padding and
        // the spacer.
        BrowserButton(stringResource(R.string.debug_menu_no), onNo, modifier.weight(1f))
        Spacer(modifier.width(16.dp))
        ToggleButton.Content(stringResource(R.string.debug_menu_yes), modifier.weight(1f), onClick = onYes)
    }
}

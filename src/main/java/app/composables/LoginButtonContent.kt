/*
 * Renders a white text chip reading "Log in", padded 16dp on each side, as the content of a login
 * button.
 */
package app.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.ui.chip.textChip

@Composable
fun LoginButtonContent() {
    textChip(
        text = "Log in",
        modifier = Modifier.padding(horizontal = 16.dp),
        contentColor = ColorPalette.colorWhite,
    )
}

/*
 * Draws a centered heading2 title in colorSky with 16 dp of padding on every side. The caller
 * supplies text that is already resolved, not a resource id.
 */
package app.pribevik.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
fun PribevikTitleText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(16.dp),
        color = ColorPalette.colorSky,
        textAlign = TextAlign.Center,
        style = TextStyles.heading2,
    )
}

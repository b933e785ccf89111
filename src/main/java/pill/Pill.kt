/*
 * Draws a compact label: white text on a fully rounded background in a colour the caller picks,
 * navy by default.
 */
package pill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

/**
 * A short status word in white on a rounded coloured pill.
 */
@Composable
fun Pill(text: String, modifier: Modifier = Modifier, color: Color = ColorPalette.colorNavy) {
    // The background comes before the padding, so the colour also fills the padding.
    // RoundedCornerShape(50) means 50 percent corners, which makes a full capsule at any height.
    Text(
        text = text,
        modifier = modifier
            .background(color, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = ColorPalette.colorWhite,
        style = TextStyles.overlineText,
    )
}

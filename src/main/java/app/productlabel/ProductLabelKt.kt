/*
 * Draws a short text label on a slanted background shape, with white text on orange unless the
 * caller passes other colors.
 */
package app.productlabel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui2.SlantedLabelShape

@Composable
fun ProductLabel(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = ColorPalette.colorWhite,
    backgroundColor: Color = ColorPalette.colorOrange,
) {
    // The caller's modifier comes first, then the background, then the padding, so the slanted
    // shape also covers the padding; end padding is 12dp against 8dp at the start.
    Box(
        modifier = modifier
            .background(backgroundColor, SlantedLabelShape())
            .padding(start = 8.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
    ) {
        Text(
            text = text,
            color = textColor,
            style = TextStyles.overlineText
        )
    }
}

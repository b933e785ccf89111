/*
 * Draws a box at least 120 by 120 dp with a solid background, defaulting to ColorPalette.colorInk,
 * framed by a 6 dp ColorPalette.colorBorder border, with its content centred.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    color: Color = ColorPalette.colorInk,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes first, so padding passed in lands outside the background and
    // border; sizeIn sets only a minimum, so larger content grows the box and its border.
    Box(
        modifier = modifier
            .background(color = color, shape = RectangleShape)
            .sizeIn(minWidth = 120.dp, minHeight = 120.dp)
            .border(border = BorderStroke(6.dp, ColorPalette.colorBorder), shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/*
 * Draws a text label as white overline-styled text on a rounded background that is navy by
 * default.
 */
package app.ui.label

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.modifier.withPadding

@Composable
fun showLabel(
    text: String,
    textModifier: Modifier = Modifier,
    backgroundColor: Color = ColorPalette.colorNavy
) {
    // The background is applied before the padding, so the colored shape covers the padding as
    // well as the text; RoundedCornerShape(20) rounds each corner by 20 percent.
    val mod = textModifier.background(
        color = backgroundColor,
        shape = RoundedCornerShape(20)
    ).withPadding(16, 3)
    Text(
        text = text,
        modifier = mod,
        color = ColorPalette.colorWhite,
        style = TextStyles.overlineText
    )
}

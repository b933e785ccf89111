/*
 * Draws a clickable, underlined text chip whose text color switches from backgroundColor to
 * contentColor while pressed.
 */
package app.ui.chip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
fun textChip(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Left,
    backgroundColor: Color = ColorPalette.colorStone,
    contentColor: Color = ColorPalette.colorTeal,
    chipSize: ChipSize = ChipSize.Small,
    onClick: () -> Unit = {},
) {
    // The remembered interaction source is shared by clickable and the pressed-state reader, so
    // presses reach the color.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()

    // This value colors the text; nothing here paints a background.
    val bgColor = if (pressed) {
        contentColor
    } else {
        backgroundColor
    }

    // With indication set to null there is no ripple, so the color swap is the only press
    // feedback.
    Column(
        modifier = modifier.clickable(
            interactionSource = interaction,
            indication = null,
            onClick = onClick,
        ),
    ) {
        // Size and style come from chipSize.
        Text(
            text = text,
            color = bgColor,
            textDecoration = TextDecoration.Underline,
            textAlign = textAlign,
            style = chipSize.textStyle,
        )
    }
}

/*
 * Wraps the shared primary and secondary buttons and adds an underlined text link whose color
 * follows its pressed state.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton

/** Outlined button for leaving or cancelling, such as "No" or "Cancel". */
@Composable
fun BrowserButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    SecondaryButton(text, modifier, onClick)

/** Main action of a card. */
@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    PrimaryButton(text, modifier, onClick)

/**
 * Underlined text that reacts to taps; pressedTextColor shows while it is held.
 */
@Composable
fun LinkButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = ColorPalette.colorNavy,
    pressedTextColor: Color = ColorPalette.colorSlate,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so it survives recomposition; a new one on each pass
    // would lose the pressed state.
    val interaction = remember { MutableInteractionSource() }
    // Reading pressed as state recomposes the text whenever a press starts or ends.
    val pressed by interaction.collectIsPressedAsState()
    // indication is null, so the color switch is the only press feedback. Because padding comes
    // after clickable, the tap area also covers the 8dp above and below the text.
    Text(
        text = text,
        modifier = modifier
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .padding(vertical = 8.dp),
        color = if (pressed) pressedTextColor else textColor,
        textDecoration = TextDecoration.Underline,
        style = TextStyles.labelLarge,
    )
}

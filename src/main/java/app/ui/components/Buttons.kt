/*
 * Defines the app's button family on one internal base. ActionButton fixes shape, height,
 * elevation and disabled colours once, and each public button only picks background, content
 * colour and border, so a change to ActionButton reaches every variant. Only the PrimaryButton
 * taking enabled can be disabled; the others always pass the default true.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Dimensions
import app.theme.TextStyles

/**
 * The app's rounded button: one line of text on a filled or outlined pill.
 */
@Composable
internal fun ActionButton(
    text: String,
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // A 48 dp minimum height with a 24 dp corner radius makes a full pill at minimum height;
    // taller buttons keep 24 dp corners. Elevation is zero when resting, pressed and disabled, so
    // no variant casts a shadow. The disabled colours are always lilac and white, whatever the
    // variant's own colours are.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = Dimensions.buttonMinHeight),
        enabled = enabled,
        shape = RoundedCornerShape(Dimensions.buttonCornerRadius),
        border = border,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = ColorPalette.colorLilac,
            disabledContentColor = ColorPalette.colorWhite,
        ),
    ) {
        // The label's colour comes from its style, which overrides the colour Button provides to
        // its content, so the text stays in contentColor whether the button is enabled or not.
        // TextAlign.Center only has an effect when the label wraps onto more lines.
        Text(text = text, textAlign = TextAlign.Center, style = TextStyles.labelLarge.copy(color = contentColor))
    }
}

/** Main action of a screen: white text on navy. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ActionButton(text, modifier, ColorPalette.colorNavy, ColorPalette.colorWhite, null, onClick = onClick)

/** The main action, greyed out and inert while [enabled] is false. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean, onClick: () -> Unit) =
    ActionButton(text, modifier, ColorPalette.colorNavy, ColorPalette.colorWhite, null, enabled, onClick = onClick)

/** Second action: navy text on white with a navy outline. */
@Composable
fun SecondaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ActionButton(text, modifier, ColorPalette.colorWhite, ColorPalette.colorNavy, BorderStroke(1.dp, ColorPalette.colorNavy), onClick = onClick)

/** Destructive action: white text on red. */
@Composable
fun DeleteButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ActionButton(text, modifier, ColorPalette.error, ColorPalette.colorWhite, null, onClick = onClick)

/** Low-key action: navy text only. */
@Composable
fun TextButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    ActionButton(text, modifier, Color.Transparent, ColorPalette.colorNavy, null, onClick = onClick)

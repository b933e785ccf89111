/*
 * Offers two more names for the navy primary button.
 */
package app.togglebutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.PrimaryButton

/** The main button of a card or teaser; see PrimaryButton. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = PrimaryButton(text, modifier, onClick)

/**
 * Like ActionButton, Content uses the PrimaryButton without enabled, so it is always active.
 */
object ToggleButton {
    /** The chosen answer of a pair of buttons; see PrimaryButton. */
    @Composable
    fun Content(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = PrimaryButton(text, modifier, onClick)
}

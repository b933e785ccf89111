/*
 * Makes a whole area one tap target that shows no feedback when pressed.
 */
package modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Makes the whole area one click target, without a pressed indication.
 */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier = composed {
    // composed gives remember a composition, so each modified element keeps one interaction source
    // across recompositions; indication = null is what removes the pressed feedback.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

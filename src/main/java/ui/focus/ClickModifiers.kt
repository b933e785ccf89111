/*
 * Adds click handling with the palette's ripple color to a given modifier. The work is deferred
 * through composed, so each place that uses the modifier gets its own remembered interaction
 * source. The click handling and the ripple share that source.
 */
package ui.focus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.theme.ColorPalette

object ClickModifiers {

    fun withClick(
        modifier: Modifier,
        onClick: () -> Unit
    ): Modifier {

        return modifier.composed {
            // The interaction source is remembered, so later compositions reuse the same instance.
            val state = remember { MutableInteractionSource() }

            clickable(
                interactionSource = state,
                indication = ripple(color = ColorPalette.rippleColor),
                onClick = onClick
            )
        }
    }
}

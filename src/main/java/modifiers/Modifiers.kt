/*
 * Modifier shorthands shared by screens: a click with the app's ripple, the padding a Scaffold
 * passes down, and equal spacing on all sides. Each one chains a single Compose call onto the
 * receiver, so callers can combine them in any order.
 */
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * Clickable list item or card: the press shows a ripple in the app's ripple colour.
 */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = composed {
    // remember runs inside composed, so each element gets its own interaction source that survives
    // recomposition, and the ripple tracks presses through it.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(color = ColorPalette.rippleColor),
        onClick = onClick,
    )
}

/**
 * The padding a Scaffold hands its content.
 */
fun Modifier.applyPadding(padding: PaddingValues): Modifier = padding(padding)

/**
 * The same space, in dp, on every side.
 */
fun Modifier.spacing(dp: Int): Modifier = padding(dp.dp)

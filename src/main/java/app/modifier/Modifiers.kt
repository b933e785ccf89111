/*
 * Modifier shortcuts: an app-styled clickable, a touch-blocking overlay and integer padding.
 */
package app.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import modifiers.clickableItem

/**
 * Clickable with the app's ripple; see clickableItem.
 */
fun Modifier.composedClickable(onClick: () -> Unit): Modifier = clickableItem(onClick)

/**
 * A layer over the screen that takes every touch, so nothing below it reacts.
 */
fun Modifier.overlay(): Modifier = composed {
    // Its own interaction source and a null indication mean no ripple is drawn; the empty handler
    // still takes each click so it does not reach what lies below. composed gives every use its
    // own remembered source.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
}

/**
 * The Int is read as dp on all four sides, so paddingDp(8) pads 8 dp on each side.
 */
fun Modifier.paddingDp(dp: Int): Modifier = padding(dp.dp)

/*
 * Draws the stepper's number centred in a box at least minWidth wide.
 */
package app.numberpicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The stepper's current value between its buttons, centred in at least the width of an icon.
 */
@Composable
internal fun StepperValue(value: Int, modifier: Modifier, minWidth: Dp, labelStyle: TextStyle) {
    // defaultMinSize only sets a lower bound when nothing else constrains the box, so a wide
    // number such as 1000 still grows it.
    Box(modifier = modifier.defaultMinSize(minWidth = minWidth), contentAlignment = Alignment.Center) {
        // The number is shown as decimal text, for example 12 as "12".
        Text(text = "$value", style = labelStyle)
    }
}

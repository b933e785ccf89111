/*
 * Renders a minus button, the current value and a plus button in a row, and reports `value - 1` or
 * `value + 1` through `onValueChange` instead of storing the value. The caller must pass the new
 * number back as `value` for the display to change. Each press also calls `performHaptic` on the
 * hosting view and sets a local change state. That state picks a target scale, which is animated
 * over 200 ms and then reset by the animation's finish listener.
 */
package app.numberpicker

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import components.IconActionButton
import theme.StepperLabelStyle
import theme.StepperShape
import util.performHaptic

@Composable
fun Stepper(
    modifier: Modifier = Modifier,
    value: Int = 1,
    iconSize: Dp = 24.dp,
    innerPadding: Dp = 16.dp,
    outerPadding: Dp = 8.dp,
    labelStyle: TextStyle = StepperLabelStyle,
    onValueChange: (Int) -> Unit = {},
) {
    // Remembered across recompositions and separate from `value`; it only chooses the scale target
    // and is cleared when an animation finishes.
    var changeState by remember { mutableStateOf(ChangeState.IDLE) }

    // The value briefly grows on increase and shrinks on decrease, then settles back.
    val targetScale = when (changeState) {
        ChangeState.IDLE -> 1.0F
        ChangeState.INCREASING -> 1.1F
        ChangeState.DECREASING -> 0.9F
    }
    // Example for a plus press: the target becomes 1.1 and the scale rises over 200 ms. The
    // listener then sets IDLE, so the target drops to 1.0 and the scale animates back down.
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(durationMillis = 200),
        finishedListener = { changeState = ChangeState.IDLE },
    )

    Row(
        modifier = modifier.clip(StepperShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val view = LocalView.current

        val minusPainter = painterResource(R.drawable.ic_minus)
        val minusContentDescription = stringResource(R.string.minus_a11y_description)

        val plusPainter = painterResource(R.drawable.ic_plus)
        val plusContentDescription = stringResource(R.string.plus_a11y_description)
        // The plus button is enabled only below 99. At 98 one more press reports 99, and at 99 the
        // button is disabled.
        val plusEnabled = value < 99

        // Outer padding goes on the start side and inner padding on the end side; the plus button
        // mirrors this, so `innerPadding` is the gap on each side of the value.
        IconActionButton(
            onClick = {
                onValueChange(value - 1)
                view.performHaptic(1)
                changeState = ChangeState.DECREASING
            },
            painter = minusPainter,
            contentDescription = minusContentDescription,
            modifier = Modifier.padding(
                start = outerPadding,
                end = innerPadding,
                top = outerPadding,
                bottom = outerPadding,
            ),
            iconSize = iconSize,
        )

        // The scale modifier is applied only to the value, so only the number grows or shrinks
        // while the buttons keep their size.
        StepperValue(
            value,
            Modifier.scale(scale),
            iconSize,
            labelStyle,
        )

        IconActionButton(
            onClick = {
                onValueChange(value + 1)
                view.performHaptic(1)
                changeState = ChangeState.INCREASING
            },
            painter = plusPainter,
            contentDescription = plusContentDescription,
            modifier = Modifier.padding(
                start = innerPadding,
                end = outerPadding,
                top = outerPadding,
                bottom = outerPadding,
            ),
            iconSize = iconSize,
            enabled = plusEnabled
        )
    }
}

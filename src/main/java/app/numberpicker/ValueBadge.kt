/*
 * when value is in 1..99, covers the whole area with an overlay: a dimmed region on the left
 * closes it through onDone, and a Stepper on the right edge reports changes through onValueChange.
 * No value is stored here, so the caller must pass the changed value back in for the number to
 * move.
 */
package app.numberpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.modifier.overlay
import app.theme.ColorPalette
import androidx.compose.ui.unit.sp
import theme.StepperLabelStyle

// use value = 0 to hide it
@Composable
fun ValueBadge(
	value: Int,
	onValueChange: (Int) -> Unit = {},
	onDone: () -> Unit = {},
) {
	// 0, negatives and anything above 99 return before composing, so nothing at all is drawn.
	if (value !in 1..99) return

	Box(
		modifier = Modifier
			.fillMaxSize()
			.overlay(),
		contentAlignment = Alignment.CenterEnd,
	) {
		Row(
			modifier = Modifier
				.fillMaxSize()
				.background(ColorPalette.colorBackdrop.copy(alpha = 0.6f)),
		) {
			// weight(1f) gives this spacer every bit of width the strip and Stepper leave over,
			// and it is the only place onDone is called.
			Spacer(
				modifier = Modifier
					.weight(1f)
					.fillMaxHeight()
					.clickable(onClick = onDone)
			)
			// 5dp gradient strip between the dimmed area and the stepper
			Spacer(
				modifier = Modifier
					.width(5.dp)
					.fillMaxHeight()
					.background(Brush.horizontalGradient(listOf(Color.Transparent, Color(0xFFEEEEEE))))
			)
			// value goes straight from the parameter.
			Stepper(
				modifier = Modifier.fillMaxHeight(1f),
				value = value,
				labelStyle = StepperLabelStyle.copy(fontSize = 28.sp),
				iconSize = 16.dp,
				onValueChange = onValueChange,
			)
		}
	}
}

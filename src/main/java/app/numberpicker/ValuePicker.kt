/*
 * same overlay as ValueBadge laid out vertically: a white row with the Stepper at its right end on
 * top, and a dimmed area below that calls onDone when tapped.
 */
package app.numberpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.modifier.overlay
import app.theme.ColorPalette

// shows nothing unless value is in 1..99
@Composable
fun ValuePicker(
	value: Int,
	onValueChange: (Int) -> Unit = {},
	onDone: () -> Unit = {},
) {
	// nothing is drawn outside 1..99.
	if (value !in 1..99) return

	Column(
		modifier = Modifier
			.fillMaxSize()
			.overlay(),
	) {
		Row(
			modifier = Modifier.background(ColorPalette.colorWhite),
		) {
			// this empty weighted Box takes the free width, pushing the Stepper to the row's right
			// end.
			Box(modifier = Modifier.weight(1f))
			Stepper(
				modifier = Modifier,
				value = value,
				onValueChange = onValueChange
			)
		}

		// weight(1f) in the Column stretches the backdrop over all height below the stepper row.
		Spacer(
			modifier = Modifier
				.fillMaxWidth()
				.weight(1f)
				.background(ColorPalette.colorBackdrop.copy(alpha = 0.6f))
				.clickable(onClick = onDone)
		)
	}
}

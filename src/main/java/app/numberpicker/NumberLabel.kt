/*
 * draws an integer as orange text centred in a white circle with a thin lilac outline, on top of
 * whatever the caller's modifier adds.
 */
package app.numberpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
internal fun NumberLabel(
	number: Int,
	modifier: Modifier = Modifier,
	fontSize: Float = 28f,
	textStyle: TextStyle = TextStyles.labelLarge,
) {
	// fontSize sets the circle's width and height in dp (28f gives a 28dp circle), not the text
	// size, which comes from textStyle; clipping before background keeps the white fill round.
	Box(
		modifier = modifier
			.size(fontSize.dp)
			.clip(CircleShape)
			.background(color = ColorPalette.colorWhite)
			.border(width = 1.dp, color = ColorPalette.colorLilac, shape = CircleShape),
		contentAlignment = Alignment.Center,
	) {
		Text(
			text = "$number",
			color = ColorPalette.colorOrange,
			style = textStyle,
		)
	}
}

/*
 * Draws a tappable coloured card with a square image and a title beside it.
 */
package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.Dimensions
import app.theme.TextStyles

/**
 * A coloured card with an image and a title; the whole card is one button.
 */
@Composable
fun TitledImageButton(
    title: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onButtonClick: () -> Unit,
) {
    // The horizontal padding comes before background and clickable, so the colour and the tap area
    // both sit 10 dp in from each side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .background(backgroundColor, RoundedCornerShape(Dimensions.cardCornerRadius))
            .clickable(onClick = onButtonClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is a fixed 110 dp square with the default Fit scaling, so it is not cropped.
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(110.dp))
        // weight(1f) gives the title all the remaining width, so long titles wrap instead of
        // pushing the image out.
        Text(text = title, modifier = Modifier.padding(horizontal = 16.dp).weight(1f), style = TextStyles.heading2)
    }
}

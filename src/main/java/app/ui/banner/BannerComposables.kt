/*
 * Draws a banner card as a row: a cropped square image followed by the text, on a rounded colour.
 */
package app.ui.banner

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.Dimensions
import app.theme.TextStyles

object BannerComposables {
    /**
     * A tappable card: the image on its colour at the start, the text beside it.
     */
    @Composable
    fun Banner(
        text: String,
        contentImage: Painter,
        modifier: Modifier = Modifier,
        contentImageColor: Color,
        onClick: () -> Unit,
    ) {
        // Order matters: the caller's modifier comes first, then background and clickable, so the
        // caller's padding sits outside the colour and the whole coloured card takes taps.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(contentImageColor, RoundedCornerShape(Dimensions.cardCornerRadius))
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image is a fixed 96 dp square; Crop fills it and cuts off whatever overflows.
            Image(
                painter = contentImage,
                contentDescription = null,
                modifier = Modifier.size(96.dp),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the text all the width the image leaves, and the 16 dp padding
            // keeps it off the card's edges.
            Text(text = text, modifier = Modifier.padding(16.dp).weight(1f), style = TextStyles.heading4Bold)
        }
    }
}

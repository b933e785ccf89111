/*
 * Shows a product image centred on a full-width band of one background colour, with an optional
 * strip of the same colour stacked above it. The two optional paddings act on their own: one sets
 * the strip's height and the other fixes the image height. With both left null, the band is
 * exactly as tall as the painter's own size.
 */
package app.ui.grocery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme.ColorPalette
import com.action.consumerapp.R

@Composable
fun ProductImage(
    imageBackgroundColor: Color = ColorPalette.colorTeal,
    painter: Painter = painterResource(R.drawable.img_groceries),
    topImageRoundedVerticalPadding: Dp? = null,
    bottomImageRoundedVerticalPadding: Dp? = null,
) {
    Column {
        // Optional spacer above the image
        // This is skipped when bottomPadding is null, which is its default; the size comes from
        // bottomPadding.
        if (bottomImageRoundedVerticalPadding != null) {
            // The strip uses the same background as the band below, so the two read as one block.
            // For example, 16.dp makes the coloured area 16dp taller.
            Box(
                Modifier.height(bottomImageRoundedVerticalPadding).fillMaxWidth()
                    .background(imageBackgroundColor)
            )
        }

        // Outer box
        Box {
            // Inner box with the background
            Box(
                modifier = Modifier.fillMaxWidth(1.0f).background(imageBackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = if (topImageRoundedVerticalPadding != null) {
                        Modifier.height(topImageRoundedVerticalPadding)
                    } else {
                        Modifier
                    },
                )
            }
        }
    }
}

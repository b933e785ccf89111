/*
 * Layers a bottom image over a card holding a top image, with every size taken from the screen
 * width. The column and the padded bottom image are both screenWidth plus topImageVerticalPadding
 * tall. Because the bottom image is drawn later in the Box, it covers the lower part of the card.
 */
package app.ui.grocery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.action.consumerapp.R

@Composable
fun TopImageOverlay(
    topImagePainter: Painter,
    // The bottom painter defaults to the img_groceries drawable and the vertical padding to 0.
    bottomImagePainter: Painter = painterResource(R.drawable.img_groceries),
    topImageVerticalPadding: Dp = 0.dp,
    screenWidth: Dp,
) {
    // Outer box
    Box(modifier = Modifier.fillMaxWidth(1.0f), contentAlignment = Alignment.Center) {
        // Column holding the card with the top image
        Column {
            // For example, a screenWidth of 360.dp gives 180.dp, used both for the card's base
            // height and for the spacer below it.
            val padding = screenWidth / 2
            // With topImageVerticalPadding at 20.dp the card is 200.dp tall, so the column totals
            // 380.dp.
            Card(modifier = Modifier.fillMaxWidth(1.0f).height(padding + topImageVerticalPadding)) {
                Image(
                    painter = topImagePainter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().background(ColorPalette.cardBackgroundColor),
                    contentScale = ContentScale.None,
                )
            }
            // The spacer makes the column as tall as the bottom image's padding plus its height.
            Box(Modifier.height(padding))
        }

        // Bottom image below the card
        Image(
            painter = bottomImagePainter,
            contentDescription = null,
            modifier = Modifier.padding(top = topImageVerticalPadding).height(screenWidth),
        )
    }
}

/*
 * Lays out a vertically scrollable column, centred horizontally, holding a 64dp image, a heading
 * and an optional subtitle. The caller's modifier is extended, not replaced, so its own settings
 * apply before the fill, background and scroll added here.
 */
package app.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.grocery.GroceryImageLayout

@Composable
internal fun ImageWithText(
    imagePainter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    subTitle: AnnotatedString? = null,
    baseColor: Color = ColorPalette.colorWhite,
    subTitleColor: Color = ColorPalette.colorRose,
) {
    // The whole area is filled with subTitleColor; baseColor is only passed to GroceryImageLayout
    // as its colorFilter. Because background comes before verticalScroll, the colour stays fixed
    // while the content scrolls over it.
    var image = modifier.fillMaxSize().background(subTitleColor).verticalScroll(rememberScrollState())
    Column(modifier = image, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

        GroceryImageLayout(colorFilter = baseColor, resource = imagePainter, size = 64.dp)

        Text(
            text = text,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
            textAlign = TextAlign.Center,
            style = TextStyles.heading2
        )

        // With a null subTitle only the image and heading appear. The subtitle is inset 32dp on
        // each side, against 20dp for the heading.
        if (subTitle != null) {
            Text(text = subTitle, modifier = Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp), textAlign = TextAlign.Center, style = TextStyles.bodyMedium)
        }
    }
}

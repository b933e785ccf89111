package imagetext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.ColorPalette

/**
 * The empty-state image with a title; see app.ui.error.ImageWithText.
 */
@Composable
fun ImageWithText(
    image: Painter,
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = ColorPalette.colorWhite,
    backgroundColor: Color = ColorPalette.colorRose,
) = app.ui.error.ImageWithText(image, text, modifier, baseColor = textColor, subTitleColor = backgroundColor)

package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.ui.grocery.GroceryImageLayout

/**
 * A header image of imageSize height on a coloured band, with spacing more band above it; see
 * GroceryImageLayout.ProductImage.
 */
@Composable
fun ProductImage(backgroundColor: Color, image: Painter, imageSize: Dp, spacing: Dp? = null) =
    GroceryImageLayout.ProductImage(backgroundColor, image, spacing, imageSize)

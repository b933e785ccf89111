/*
 * Draws decorative header images: a one-colour tinted icon, and an image centred on a colour band
 * whose lower corners are rounded, with an optional plain band above.
 */
package app.ui.grocery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.action.consumerapp.R

/**
 * A decorative image of the given size, drawn in one colour.
 */
@Composable
fun GroceryImageLayout(colorFilter: Color, resource: Painter, size: Dp) {
    // The tint recolours every drawn pixel to one colour, and a null description keeps screen
    // readers from announcing it.
    Image(
        painter = resource,
        contentDescription = null,
        modifier = Modifier.size(size),
        colorFilter = ColorFilter.tint(colorFilter),
    )
}

/**
 * Holds ProductImage beside the tint function of the same name.
 */
object GroceryImageLayout {
    /**
     * The header image of a screen or popup on a coloured band with rounded lower corners. spacing
     * adds a band of the same colour above it; imageSize is the image's height.
     */
    @Composable
    fun ProductImage(
        backgroundColor: Color = ColorPalette.colorTeal,
        productImage: Painter = painterResource(R.drawable.img_groceries),
        spacing: Dp? = null,
        imageSize: Dp? = null,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Null spacing leaves out the top band, so the image area starts at the top.
            if (spacing != null) {
                Spacer(Modifier.fillMaxWidth().height(spacing).background(backgroundColor))
            }
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // matchParentSize gives the band the size that the image and full width set,
                // without sizing the box itself; because it is drawn first, it sits behind the
                // image.
                Box(
                    Modifier
                        .matchParentSize()
                        .background(backgroundColor, RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)),
                )
                // Without imageSize the image takes its painter's own size, which then sets the
                // band's height.
                Image(
                    painter = productImage,
                    contentDescription = null,
                    modifier = if (imageSize != null) Modifier.height(imageSize) else Modifier,
                )
            }
        }
    }
}

/*
 * Product label outline built from Compose's RoundedCornerShape.
 */
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Outline of a product label: a rectangle with 4dp rounded corners.
 */
class LabelShape : Shape {
    /**
     * A new RoundedCornerShape is made on each call; it converts the 4dp to pixels with the given
     * density.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        RoundedCornerShape(4.dp).createOutline(size, layoutDirection, density)
}

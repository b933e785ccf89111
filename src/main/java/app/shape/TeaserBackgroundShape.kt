/*
 * Outline for the teaser label band: a four-sided shape with a slanted top.
 */
package app.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Band behind the teaser labels: its top edge rises from the left side to the right one, a
 * quarter of the height.
 */
class TeaserBackgroundShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            // For a 200 × 80 size, the top runs from (0, 20) to (200, 0). y grows downward, so the
            // right edge is taller. The layout direction is not read, so the slope is the same in
            // right-to-left layouts.
            moveTo(0f, size.height / 4)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}

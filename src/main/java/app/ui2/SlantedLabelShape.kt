package app.ui2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.tan

/**
 * Outline of the product label: its right edge slants inwards towards the bottom at 72 degrees.
 * (ComposeHelpers, where R8 merged it with library code, stays out of the build.)
 */
class SlantedLabelShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Horizontal run of the slanted edge is height / tan(72°); for a height of 100 that is
        // about 32.5, so the bottom edge ends 32.5 short of the right side.
        val inset = size.height / tan(Math.toRadians(72.0)).toFloat()
        val path = Path()
        path.lineTo(size.width, 0.0f)
        path.lineTo(size.width - inset, size.height)
        path.lineTo(0.0f, size.height)
        return Outline.Generic(path)
    }
}

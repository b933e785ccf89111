/*
 * Builds a Compose outline of a slanted band with rounded corners by chaining four corner arcs
 * clockwise, each joined to the last by a straight line.
 */
package app.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.tan

class TicketEdgeShape(private val radius: Float) : Shape {

    private val angle = 72f

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()

        // Parallelogram whose sides lean by [angle] degrees, with arcs of [radius] at the corners.
        val oval1Left = size.height / tan(Math.toRadians(angle.toDouble())).toFloat()

        // For height 100, tan(72°) ≈ 3.08 puts oval1Left near 32.5; this top-left arc runs from
        // 198° to 270°.
        path.arcTo(Rect(oval1Left, 0f, (oval1Left + radius), radius), 270f - angle, angle, false)

        // The top-right arc ends at 18°, where the bottom-right arc begins; the bottom-left arc
        // ends at 198°, where the first arc began.
        path.arcTo(Rect(size.width - radius, 0f, size.width, radius), 270F, 180F - angle, false)

        path.arcTo(Rect(
            size.width - oval1Left - radius,
            size.height - radius,
            size.width - oval1Left,
            size.height), 90F - angle, angle, false)

        path.arcTo(Rect(
            0F,
            size.height - radius,
            radius,
            size.height), 90F, 180F - angle, false)

        return Outline.Generic(path)
    }
}

/*
 * A Compose Shape for clipping or backgrounds: a four-sided outline with a straight top, right and
 * bottom and a slanted left edge.
 */
package shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Box at the end of a won prize card: its left edge leans, starting a fifth of the width in at
 * the top.
 */
class PrizeBoxShape : Shape {
    /**
     * layoutDirection is not read, so the slant stays on the left in right-to-left layouts.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            // For a 200 by 80 box, the outline runs from (40,0) to (200,0), (200,80) and (0,80),
            // then back.
            moveTo(size.width / 5, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}

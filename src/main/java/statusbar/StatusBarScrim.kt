/*
 * Supplies darkenTransform, which composites a fixed black scrim at 0.3 alpha over a color. It
 * fits the transform parameter of StatusBarColorizer.
 */
package statusbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import v1.u_2

internal object StatusBarScrim {
    /**
     * Built once; darkenTransform composites it over each color.
     */
    private val scrimColor = Color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.Srgb)

    /**
     * Example: over opaque white, each result channel is 0.7 of white, and alpha stays 1.
     */
    val darkenTransform: (u_2) -> u_2 = { color -> scrimColor.compositeOver(color) }
}

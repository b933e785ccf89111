/*
 * Holds the app's fixed sizes and converts dp to px with the system display density, e.g. toPx(16)
 * at density 2.75 gives 44.
 */
package app.theme

import android.content.res.Resources
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The app's corner radii, elevations and fixed heights, next to ColorPalette and TextStyles.
 */
object Dimensions {
    val cornerRadius = 8.dp
    val cardCornerRadius = 8.dp
    val cardElevation = 2.dp
    val elevation = 4.dp
    val menuItemCornerRadius = 4.dp
    /**
     * Half of buttonMinHeight, so a button at minimum height has fully round ends.
     */
    val buttonCornerRadius = 24.dp
    val buttonMinHeight = 48.dp
    val headerHeight = 56.dp

    /**
     * Converts density-independent pixels to whole screen pixels.
     */
    @JvmStatic
    fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

typealias Dimens = Dimensions

/*
 * Holds three unrelated static helpers: navigating from a fragment, turning dp into pixels, and
 * parsing a colour string into a Compose Color. m truncates where util's Int.dp rounds, so 10 dp
 * at density 2.75 gives 27 here and 28 there.
 */
package yr

import android.content.res.Resources
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * R8-merged static holder: unrelated functions that R8 put under one name. Each member stands for
 * the real function named beside it.
 */
object k_2 {
    /** `findNavController().navigate(directions)` on the fragment. */
    @JvmStatic
    fun o(fragment: Fragment, directions: NavDirections) {
        // Throws when the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(directions)
    }

    /** Density-independent pixels to whole pixels. */
    @JvmStatic
    fun m(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** A `#RRGGBB`/`#AARRGGBB` colour, or null when it is missing or not a colour. */
    @JvmStatic
    fun p(color: String?): Color? = color?.takeIf { it.isNotEmpty() }?.let {
        // Empty strings are already turned away above, so only real text reaches parseColor.
        try {
            // For example, "#80FF0000" gives half-transparent red.
            Color(android.graphics.Color.parseColor(it))
        } catch (e: IllegalArgumentException) {
            // An unparsable string gives null instead of an exception, so callers can pick a
            // default colour.
            null
        }
    }
}

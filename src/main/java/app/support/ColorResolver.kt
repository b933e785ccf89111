/*
 * Turns an optional colour string into a colour int, with a resource colour as the fallback.
 */
package app.support

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import timber.log.Timber

/**
 * The colour helper of ComposeTextUtils (parseColorOrDefault), where R8 merged it with library
 * code that stays out of the build.
 */
object ColorResolver {

    /** The colour of a "#rrggbb" string; fallback when it is null or does not parse. */
    fun resolveColor(customColor: String?, context: Context, @ColorRes fallback: Int): Int {
        if (customColor == null) {
            return context.getColor(fallback)
        }
        return try {
            // parseColor also accepts "#aarrggbb" and a few colour names such as "red"; anything
            // else throws.
            Color.parseColor(customColor)
        } catch (e: IllegalArgumentException) {
            // The unparsable string is logged before the fallback is used.
            Timber.e(e, "Can't parse $customColor")
            context.getColor(fallback)
        }
    }
}

/*
 * Spacing in pixels from dp using system density; 16 dp at density 2 is 32 px.
 */
package app.productscan

import android.content.res.Resources

object Dimens {
    val spacingSmall: Float = 10.dpToFloat
    val spacingLarge: Float = 16.dpToFloat
}

/** Density-independent pixels as pixels. */
private val Int.dpToFloat: Float get() = this * Resources.getSystem().displayMetrics.density

/*
 * Single-method interface for setting the status bar color and icon style, with a color transform
 * supplied by the caller.
 */
package statusbar

import v1.u_2

internal fun interface StatusBarColorizer {

    fun setStatusBarColor(
        color: u_2,
        darkIcons: Boolean,
        transformColorForLightContent: (color: u_2) -> u_2,
    )

}

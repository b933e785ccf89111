/*
 * Applies a status bar color to an Android Window. It first tells the insets controller whether to
 * use dark icons, then sets the window's status bar color. The controller exists only when a
 * window was given, so a null window makes the call do nothing.
 */
package statusbar

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.ui.graphics.toArgb
import v1.u_2

internal class WindowStatusBarColorizer(
    view: View,
    window: Window?,
) : StatusBarColorizer {

    private val window = window

    private val insetsController: WindowInsetsControllerCompat? =
        window
            ?.let { theWindow ->
                WindowInsetsControllerCompat(theWindow, view)
            }

    override fun setStatusBarColor(
        color: u_2,
        darkIcons: Boolean,
        transformColorForLightContent: (u_2) -> u_2,
    ) {
        // This is set before the check below reads it back, so the check sees what the controller
        // actually applied.
        insetsController?.isAppearanceLightStatusBars = darkIcons

        window?.let { theWindow ->
            var theColor = color

            // Without a controller that reports light status bars, the color is transformed
            if (darkIcons && insetsController?.isAppearanceLightStatusBars != true) {
                theColor = transformColorForLightContent(theColor)
            }

            // The color is packed into an ARGB int, because the window's statusBarColor takes an
            // int.
            theWindow.statusBarColor = theColor.toArgb()
        }
    }

}

package statusbar

import android.view.View
import android.view.Window
import view.i2_2
import app.measurement.api.c0_2
import v1.u_2

internal class WindowStatusBarColorizer(
    view: View,
    window: Window?,
) : StatusBarColorizer {

    private val window = window

    /**
     * Null when window is null, so neither icon nor color is set.
     */
    private val insetsController: i2_2? =
        window
            ?.let { theWindow ->
                i2_2(theWindow)
            }

    override fun setStatusBarColor(
        color: Long,
        lightIcons: Boolean,
        transformColorForLightContent: (u_2) -> u_2,
    ) {
        // Icon appearance is set before the check below reads insetsController back.
        insetsController?.a?.c(lightIcons)

        window?.let { theWindow ->
            var theColor = color

            // Without a controller that reports light status bars, the color is transformed
            if (lightIcons && insetsController?.a?.a() != true) {
                u_2(theColor)
                    .also { theColor = transformColorForLightContent(it).a }
            }

            // Without a window, no color is applied.
            theWindow.statusBarColor = c0_2.r0(theColor)
        }
    }

}

/*
 * Colours an activity's status bar and picks light or dark icons from a colour resource.
 */
package app.measurement.api

import android.app.Activity
import android.view.WindowManager
import androidx.core.view.WindowCompat

/** R8 name of the status-bar helper `LayoutUtils.setStatusBarColor`, as the splash screen calls it. */
object b0_2 {
    /** Colours the activity's status bar with [colorRes] and asks for light or dark icons. */
    @JvmStatic
    fun N(activity: Activity, colorRes: Int, darkIcons: Boolean) {
        // An activity with no window is left as it is.
        val window = activity.window ?: return
        window.statusBarColor = window.context.getColor(colorRes)
        // A translucent status bar ignores statusBarColor, so that flag is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The window must draw the system bar backgrounds itself for the colour to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // true asks for dark icons that stay readable on a light bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}

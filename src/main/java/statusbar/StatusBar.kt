/*
 * Sets the status bar colour of a window from a colour resource and chooses the icon shade to
 * match. The Activity and Fragment extensions all lead into the one top-level function, and the
 * fragment path always asks for dark icons.
 */
package statusbar

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Colours the activity's status bar. darkIcons asks for dark status bar icons, for light
 * colours.
 */
fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int, darkIcons: Boolean) {
    // Without a window there is nothing to colour, so the call returns and changes nothing.
    val window = activity.window ?: return
    // A translucent status bar ignores statusBarColor, so that flag is cleared and the window is
    // told to draw the bar background itself.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    // A true value for isAppearanceLightStatusBars gives dark icons, which suit a light bar.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
}

@JvmName("setActivityStatusBarColor")
fun Activity.setStatusBarColor(@ColorRes colorRes: Int, darkIcons: Boolean) =
    setStatusBarColor(this, colorRes, darkIcons)

/**
 * Colours the status bar of the activity that holds the fragment, with dark icons. Nothing happens
 * while the fragment is not attached.
 */
fun Fragment.setStatusBarColorForFragment(@ColorRes colorRes: Int) {
    val activity = activity ?: return
    setStatusBarColor(activity, colorRes, true)
}

@JvmName("setFragmentStatusBarColor")
fun Fragment.setStatusBarColor(@ColorRes colorRes: Int) = setStatusBarColorForFragment(colorRes)

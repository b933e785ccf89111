/*
 * Overrides the brightness of a fragment's window, or hands it back to the system value.
 */
package extensions

import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Sets the brightness of the fragment's window, 0 to 1; a negative value hands it back to the
 * system setting.
 */
fun setScreenBrightness(fragment: Fragment, brightness: Float) {
    // Without an activity there is no window, so nothing changes.
    val window = fragment.activity?.window ?: return
    val attributes = window.attributes
    attributes.screenBrightness =
        if (brightness < 0f) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE else brightness
    // Writing the attributes back to the window is what applies the change.
    window.attributes = attributes
}

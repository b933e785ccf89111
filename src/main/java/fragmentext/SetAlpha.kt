package fragmentext

import androidx.fragment.app.Fragment
import extensions.setScreenBrightness

/**
 * Sets the window brightness while a code is shown (1 is full); -1 gives it back to the system.
 */
fun Fragment.setAlpha(brightness: Float) = setScreenBrightness(this, brightness)

/*
 * Gives static entry points to the navigate and screen brightness extensions and adds no logic of
 * its own.
 */
package util

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.navigation.navigate

object FragmentUtils {
    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)

    fun setScreenBrightness(fragment: Fragment, brightness: Float) = extensions.setScreenBrightness(fragment, brightness)
}

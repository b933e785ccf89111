package app.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Follows the action only when the current destination has it, so a second tap while the first
 * navigation is under way does nothing instead of throwing.
 */
fun Fragment.navigateSafely(directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

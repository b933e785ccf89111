/*
 * Fragment helpers that follow a NavDirections action through the fragment's NavController.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Follows a navigation action from this fragment's NavController.
 */
fun Fragment.navigate(directions: NavDirections) {
    // findNavController throws when the fragment is not hosted in a navigation graph.
    findNavController().navigate(directions)
}

/**
 * Same as navigate, under a second name.
 */
fun Fragment.navigateTo(directions: NavDirections) = navigate(directions)

/**
 * On the JVM the extension navigateTo above and this two-argument function would both compile to
 * navigateTo(Fragment, NavDirections); the JvmName avoids that clash.
 */
@JvmName("navigateFrom")
fun navigateTo(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)

/*
 * A static entry point that lets Java code navigate from a fragment with NavDirections.
 */
package helpers

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/** Invented name of `Fragment.findNavController().navigate(directions)`, as the Java lambdas call it. */
object Navigation {
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) {
        // Resolves the NavController from the fragment's navigation host.
        NavHostFragment.findNavController(fragment).navigate(directions)
    }
}

/*
 * Finds a fragment's NavController under three names that all do the same lookup.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation's NavHostFragment.findNavController under the names its callers use. */
object CoroutineScopeProvider {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * of and from both delegate to findNavController, so a change there reaches all three.
     */
    @JvmStatic
    fun of(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun from(fragment: Fragment): NavController = findNavController(fragment)
}

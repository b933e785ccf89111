/*
 * Sets a fragment's view background from a colour resource.
 */
package app.screen

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

/** Paints the fragment's whole view in the given colour. */
fun Fragment.setBackground(@ColorRes colorRes: Int) {
    // Both require calls throw unless the fragment has a view and a context.
    requireView().setBackgroundColor(requireContext().getColor(colorRes))
}

/*
 * Shows the feedback confirmation dialog as a child of a given fragment and hands it the form key
 * in its arguments.
 */
package app.forms

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.oblanor.OblanorConfirmationDialogFragment

object ResultUtils {

    /** Asks on [fragment] whether the user wants to fill in the feedback form [formKey]. */
    fun showForm(fragment: Fragment, formKey: String) {
        // Using childFragmentManager ties the dialog to that fragment's lifecycle.
        OblanorConfirmationDialogFragment()
            .apply { arguments = bundleOf("formKey" to formKey) }
            .show(fragment.childFragmentManager, "oblanor_confirmation")
    }
}

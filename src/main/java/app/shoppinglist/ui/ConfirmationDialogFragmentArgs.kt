/*
 * Reads the confirmation dialog's navigation argument out of a Bundle.
 */
package app.shoppinglist.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The confirmation dialog's argument: the string resource of its question. */
data class ConfirmationDialogFragmentArgs(val titleResId: Int) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationDialogFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel with the app's
            // classes.
            bundle.classLoader = ConfirmationDialogFragmentArgs::class.java.classLoader
            // The key check is needed because getInt gives 0 for a missing key.
            if (!bundle.containsKey("titleResId")) {
                throw IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationDialogFragmentArgs(bundle.getInt("titleResId"))
        }
    }
}

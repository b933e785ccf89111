/*
 * Reads the required form key out of a navigation argument bundle. fromBundle throws
 * IllegalArgumentException when the "formKey" entry is absent or holds null; getString also yields
 * null when the stored value is not a String, so that case throws the same exception.
 */
package app.oblanor

import android.os.Bundle
import androidx.navigation.NavArgs

data class OblanorConfirmationDialogFragmentArgs(val formKey: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OblanorConfirmationDialogFragmentArgs {
            bundle.classLoader = OblanorConfirmationDialogFragmentArgs::class.java.classLoader
            val formKey: String?
            if (bundle.containsKey("formKey")) {
                formKey = bundle.getString("formKey")
                if (formKey == null) {
                    throw IllegalArgumentException("Argument \"formKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formKey\" is missing and does not have an android:defaultValue")
            }
            return OblanorConfirmationDialogFragmentArgs(formKey)
        }
    }
}

/*
 * Wraps the snackbar helper behind an object.
 */
package app.menu

import android.view.View
import androidx.annotation.StringRes
import snackbar.showSnackbar

object Snackbars {
    /** Shows a message bar of the given kind (1 success, 2 error) for the view's screen. */
    fun show(view: View, type: Int, @StringRes textRes: Int) {
        // The kind and the text resource are passed on unchanged to the view's showSnackbar
        // extension.
        view.showSnackbar(type, textRes)
    }
}

/*
 * Shows an error message from a string resource through showSnackbar, passing type on unchanged
 * and anchorToTop as the anchor view.
 */
package app.extensions

import android.view.View
import androidx.annotation.StringRes
import snackbar.showSnackbar

/**
 * An error message bar over this view's screen, kept above anchorToTop.
 */
fun View.makeNegativeToast(type: Int, @StringRes messageStringId: Int, anchorToTop: View?) {
    showSnackbar(type, messageStringId, anchorView = anchorToTop)
}

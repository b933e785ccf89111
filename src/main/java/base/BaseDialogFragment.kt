package base

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog that spans the screen width, so Compose and layout content is not squeezed into the
 * platform's narrow default dialog width.
 */
open class BaseDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Closes the dialog; allowStateLoss also closes it after the state was saved. fromOnDismiss is
     * true only when the dialog itself is already being dismissed.
     */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (fromOnDismiss) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}

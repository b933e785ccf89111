/*
 * When a bottom sheet dialog is shown, this sets its sheet's behavior to fully expanded.
 */
package app.shoppinglist3

import android.content.DialogInterface
import android.view.View
import com.action.consumerapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is set on any dialog other than a
        // BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // If no sheet view is found, nothing is changed.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet)
                .state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}

/*
 * Click listener that closes the bottom sheet dialog fragment it was built with, whatever view was
 * clicked.
 */
package app.pdp.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The specifications sheet's down arrow: closes the sheet.
 */
class SpecificationsClickListener(private val kind: Int, private val sheet: BottomSheetDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Dismissing the fragment closes the whole sheet.
        sheet.dismiss()
    }
}

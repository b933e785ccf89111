package bottomsheet

import android.graphics.Color
import android.view.View
import app.shoppinglist3.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Opens the sheet fully expanded once its dialog shows, instead of half-way.
 */
fun expandBottomSheet(fragment: BottomSheetDialogFragment) {
    fragment.dialog?.setOnShowListener(BottomSheetShowListener())
}

object BottomSheetUtils {
    fun expandSheet(fragment: BottomSheetDialogFragment) = expandBottomSheet(fragment)

    fun setUpBottomSheet(fragment: BottomSheetDialogFragment) = expandBottomSheet(fragment)
}

/**
 * Expanded on show, and dragging down closes it without stopping half-way.
 */
fun BottomSheetDialogFragment.configureBottomSheet() {
    (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
    expandBottomSheet(this)
}

/**
 * Clears the sheet container's own background, so the layout's rounded background shows.
 */
fun BottomSheetDialogFragment.styleBottomSheet() {
    (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
}

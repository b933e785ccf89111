package dialogs

import bottomsheet.expandBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sets up the sheet when its view is created: it opens fully expanded, and closing is a swipe
 * down.
 */
fun BottomSheetDialogFragment.onCloseIconClick() = expandBottomSheet(this)

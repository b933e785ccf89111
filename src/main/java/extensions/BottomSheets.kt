/*
 * Re-exports the bottom-sheet helpers and gives sheets an inject() call that expands them.
 */
package extensions

import bottomsheet.expandBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

typealias BottomSheetUtils = bottomsheet.BottomSheetUtils

/**
 * Sets up the sheet when its view is created: it opens fully expanded.
 */
fun BottomSheetDialogFragment.inject() = expandBottomSheet(this)

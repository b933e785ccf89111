package app.ui

import bottomsheet.configureBottomSheet
import bottomsheet.styleBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Opens the sheet expanded, skipping the half-open state; see configureBottomSheet. */
fun BottomSheetDialogFragment.initStore() = configureBottomSheet()

/** Lets the layout's rounded background show; see styleBottomSheet. */
fun BottomSheetDialogFragment.initAudioSettings() = styleBottomSheet()

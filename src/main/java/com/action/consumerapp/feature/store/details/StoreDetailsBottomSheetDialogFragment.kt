/*
 * Shows StoreDetailsScreen in a bottom sheet, fed by the store id and starting point from the
 * navigation arguments. Its onStoreSelected callback holds this fragment and reads
 * args.startingPoint.flowStartedScreen to decide whether to pop the back stack, and to which
 * screen.
 */
package com.action.consumerapp.feature.store.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import store.details.StoreDetailsScreen
import store.details.StoreDetailsSheetArgs

class StoreDetailsBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Resolved lazily from the fragment's arguments on first access.
     */
    val args: StoreDetailsSheetArgs by navArgs()

    override fun onCreateView(
        inflaMter: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                StoreDetailsScreen(
                    storeId = args.storeId,
                    startingPoint = args.startingPoint,
                    onStoreSelected = StoreDetailsFlowStartNavigation(this@StoreDetailsBottomSheetDialogFragment),
                )
            }
        }
    }
}

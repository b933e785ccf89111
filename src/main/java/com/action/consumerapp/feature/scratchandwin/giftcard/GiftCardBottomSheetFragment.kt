/*
 * Shows a gift card in a Compose bottom sheet, taking the card id from the navigation arguments
 * and giving GiftCardScreen a callback that opens the missing-data destination. Screen brightness
 * is set to 1f on each resume and to -1f on each pause, so the setting is tied to the sheet being
 * in the foreground.
 */
package com.action.consumerapp.feature.scratchandwin.giftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.giftcard.GiftCardArgs
import app.giftcard.GiftCardScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.BottomSheetUtils
import util.FragmentUtils

class GiftCardBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * navArgs reads the fragment's arguments lazily and throws if the fragment has none.
     */
    private val viewModel: GiftCardArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                GiftCardScreen(
                    giftCardId = viewModel.giftCardId,
                    onMissingData = OpenMissingDataAction(this@GiftCardBottomSheetFragment)
                )
            }
        }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: every pause passes -1f in place of the 1f set while resumed.
        FragmentUtils.setScreenBrightness(this, -1f)
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setScreenBrightness(this, 1f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BottomSheetUtils.setUpBottomSheet(this)
    }
}

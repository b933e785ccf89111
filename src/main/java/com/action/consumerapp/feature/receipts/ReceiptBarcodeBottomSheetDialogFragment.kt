/*
 * Shows a receipt's barcode in a bottom sheet, with the store, purchase time and total all read
 * from the navigation arguments. onCreateView inflates the layout and onViewCreated fills it in.
 * While the sheet is resumed the screen brightness is set to 1.0f, and it is set back to -1.0f on
 * pause. Each resume also passes the screen to the shared navigate helper.
 */
package com.action.consumerapp.feature.receipts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.barcode.showBarcode
import analytics2.AnalyticsEvent as Navigation
import app.navigation.NavigationHelper
import app.receipts.ReceiptBarcodeArgs
import util.FragmentUtils as BottomSheetHelper
import app.ui.initAudioSettings
import app.ui.initStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentReceiptBarcodeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReceiptBarcodeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val navigationHelper = NavigationHelper()
    private val binding by viewBinding<FragmentReceiptBarcodeBinding>()
    /**
     * Holds the navigation arguments, not a view model; every value shown on the sheet comes from
     * here.
     */
    private val viewModel by navArgs<ReceiptBarcodeArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_receipt_barcode, container)

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the raised brightness lasts only while the sheet is in the
        // foreground.
        BottomSheetHelper.setScreenBrightness(this, -1.0f)
    }

    override fun onResume() {
        super.onResume()
        BottomSheetHelper.setScreenBrightness(this, 1.0f)
        // Runs on every resume, so coming back to the sheet passes the screen again.
        navigate(Navigation.Screen.ReceiptBarcode, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            barcode.showBarcode(viewModel.barcodeImage)
            value.setText(viewModel.barcode)
            storeName.setText(viewModel.storeName)
            storeAddress.setText(viewModel.storeAddress)
            purchaseTime.setText(viewModel.formattedDateTime)
            // The total is inserted into a formatted string resource rather than set as raw text.
            totalPrice.setText(getString(R.string.receipt_barcode_total, viewModel.formattedTotalPrice))
        }
        initStore()
        initAudioSettings()
    }

    fun navigate(screen: Navigation.Screen, fragment: Fragment?) {
        navigationHelper.navigate(screen, fragment)
    }

}

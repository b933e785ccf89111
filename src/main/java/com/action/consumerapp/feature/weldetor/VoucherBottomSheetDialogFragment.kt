/*
 * Bottom sheet that shows a voucher's QR code, its code text and a validity line, all taken from
 * navigation arguments. onViewCreated fills in the content before the sheet is configured and
 * styled, and a Voucher screen view is sent on every resume.
 */
package com.action.consumerapp.feature.weldetor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import analytics.ScreenViewTracker
import bottomsheet.configureBottomSheet
import bottomsheet.styleBottomSheet
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentVoucherBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fragmentext.setAlpha
import image.loadImage
import app.weldetor.VoucherBottomSheetArgs
import viewbinding.viewBindingFor

class VoucherBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_voucher, container)
    }

    private val screenViewTracker = ScreenViewTracker()
    private val args by navArgs<VoucherBottomSheetArgs>()
    private val binding by viewBindingFor<FragmentVoucherBinding>()

    override fun onPause() {
        super.onPause()
        setAlpha(-1f)
    }

    /**
     * Undoes onPause's setAlpha(-1f) and sends the screen view again each time the sheet comes
     * back to the front.
     */
    override fun onResume() {
        super.onResume()
        setAlpha(1f)
        sendScreenView(AnalyticsEvent.Screen.Voucher, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.voucherQrCode.loadImage(args.qrCodeImage)
        binding.codeValue.text = args.qrCode
        // Screen readers hear the code through a formatted string instead of the raw text.
        binding.apply { codeValue.contentDescription = getString(R.string.barcode_code_a11y_description, args.qrCode) }
        binding.subtitle.text = args.validityText
        // The validity line has its own spoken description, separate from the text that is shown.
        binding.subtitle.contentDescription = args.validityTextContentDescription

        configureBottomSheet()
        styleBottomSheet()
    }

    /**
     * Sends through this fragment's own tracker instance.
     */
    fun sendScreenView(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        screenViewTracker.send(screen, fragment)
    }
}

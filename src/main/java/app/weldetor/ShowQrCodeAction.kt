/*
 * Click action that logs a ShowQrCode event through the stamp view model's tracker, then navigates
 * to the voucher screen with the QR code, its image and the validity texts.
 */
package app.weldetor

import app.navigation.navigateTo
import analytics2.AnalyticsEvent
import com.action.consumerapp.feature.weldetor.WeldeTorFragment

internal class ShowQrCodeAction(
    private val fragment: WeldeTorFragment,
    private val state: WeldeTorViewModel.WeldeTorUiState,
) : () -> Unit {
    override fun invoke() {
        fragment.stampViewModel.tracker.track(AnalyticsEvent.Event.ShowQrCode)
        // The state must be FullWeldeTor; any other state makes this cast throw
        // ClassCastException.
        val weldeTor =
            (state as WeldeTorViewModel.WeldeTorUiState.FullWeldeTor).uiModel
        navigateTo(
            fragment,
            WeldeTorNavActions.VoucherAction(
                weldeTor.qrCode,
                weldeTor.qrCodeImage,
                weldeTor.voucherValidityText,
                weldeTor.voucherValidityContentDescription,
            ),
        )
    }
}

/*
 * Describes the three forms the stamp card screen can take: still collecting, full with a voucher
 * to redeem, and already redeemed. Because the class is sealed, a when over it can cover every
 * form without an else branch, and each form holds only the display-ready text, images and flags
 * it needs.
 */
package app.weldetor

import android.graphics.Bitmap
import com.action.consumerapp.view.htmlbottomsheet.HtmlBottomSheetUiModel

sealed class WeldeTorModel {
    data class Incomplete(
        val rewardSlider: RewardSliderUiModel?,
        val headerImageUrl: String?,
        val stampCounterContentDescription: String,
        val stampCounterText: String,
        val stampCounterTextSize: Int,
        val stamps: List<WeldeTorItem>,
        val campaignName: String,
        val saveUntilDate: String,
        val saveUntilContentDescription: String,
        val terms: HtmlBottomSheetUiModel,
        val progressPercentage: Float,
        val isFeedbackButtonVisible: Boolean,
    ) : WeldeTorModel()


    /**
     * Full drops the save-until date and progress and adds redeem-by text and the voucher QR code,
     * both as a string and as a ready Bitmap.
     */
    data class Full(
        val rewardSlider: RewardSliderUiModel?,
        val headerImageUrl: String?,
        val stampCounterContentDescription: String,
        val stampCounterText: String,
        val stampCounterTextSize: Int,
        val stamps: List<WeldeTorItem>,
        val campaignName: String,
        val redeemUntil: String,
        val redeemUntilContentDescription: String,
        val qrCode: String,
        val qrCodeImage: Bitmap,
        val voucherValidityText: String,
        val voucherValidityContentDescription: String,
        val terms: HtmlBottomSheetUiModel,
        val wasShownBefore: Boolean,
        val isFeedbackButtonVisible: Boolean,
    ) : WeldeTorModel()

    /**
     * Redeemed keeps only the header and feedback flag.
     */
    data class Redeemed(
        val headerImageUrl: String?,
        val isFeedbackButtonVisible: Boolean
    ) : WeldeTorModel()
}

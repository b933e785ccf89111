/*
 * Everything GiftCardScreen draws: a ready barcode Bitmap, the texts, and one checkmark row per
 * item.
 */
package app.giftcard2

import android.graphics.Bitmap

data class GiftCardUiModel(
        val headerText: String,
        val barcode: Bitmap,
        val cardNumber: String,
        val pinCodeText: String,
        val explanationItems: List<String>
)

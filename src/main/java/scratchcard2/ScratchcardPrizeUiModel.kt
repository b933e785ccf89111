/*
 * Holds the ready-to-render details of a won prize, including its QR code bitmap and expiry time.
 */
package scratchcard2

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import datetime.DateTime

data class ScratchcardPrizeUiModel(
    val amount: String,
    val backgroundColor: Color,
    val fontSize: TextUnit,
    val qrCode: Bitmap,
    val expiresAt: DateTime
)

/*
 * A scan result is either a QR code or a barcode, and each pairs a bitmap with its code string.
 */
package app.scan

import android.graphics.Bitmap

sealed interface ScanCode {
    val bitmap: Bitmap
    val code: String

    data class QrCode(
        override val bitmap: Bitmap,
        override val code: String
    ) : ScanCode

    data class BarcodeCode(
        override val bitmap: Bitmap,
        override val code: String
    ) : ScanCode
}

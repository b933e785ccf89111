package app.scan

import android.graphics.Bitmap

/**
 * Sealed, so a when over QrCode and Barcode needs no else branch.
 */
sealed interface ScanCode {
    val image: Bitmap
    val code: String

    data class QrCode(
        override val image: Bitmap,
        override val code: String
    ) : ScanCode

    data class Barcode(
        override val image: Bitmap,
        override val code: String
    ) : ScanCode
}

/*
 * Carries the four required navigation arguments of the voucher bottom sheet: the QR code text,
 * its bitmap, the validity text and that text's content description. fromBundle reads each key
 * from a Bundle and throws as soon as a key is missing or holds null, so a built instance always
 * has all four values. equals and hashCode use the same four fields, so equal instances always
 * hash alike.
 */
package app.weldetor

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class VoucherBottomSheetArgs constructor(
    val qrCode: String,
    val qrCodeImage: Bitmap,
    val validityText: String,
    val validityTextContentDescription: String
) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): VoucherBottomSheetArgs {
            // The class loader is set before the Bitmap is read, because unparceling a Parcelable
            // value needs a loader that can find its class.
            bundle.classLoader = VoucherBottomSheetArgs::class.java.classLoader
            val __qrCode: String?
            if (bundle.containsKey("qrCode")) {
                __qrCode = bundle.getString("qrCode")
                if (__qrCode == null) {
                    throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue")
            }
            val __qrCodeImage: Bitmap?
            if (bundle.containsKey("qrCodeImage")) {
                // Bitmap implements Parcelable, so this check passes and the value is read with
                // the untyped get and a cast.
                if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) || Serializable::class.java.isAssignableFrom(
                        Bitmap::class.java
                    )
                ) {
                    __qrCodeImage = bundle.get("qrCodeImage") as Bitmap?
                } else {
                    throw UnsupportedOperationException(Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key mapped to null stops construction here; a value of another type would
                // already have failed the cast above with a ClassCastException.
                if (__qrCodeImage == null) {
                    throw IllegalArgumentException("Argument \"qrCodeImage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrCodeImage\" is missing and does not have an android:defaultValue")
            }
            val __validityText: String?
            if (bundle.containsKey("validityText")) {
                __validityText = bundle.getString("validityText")
                if (__validityText == null) {
                    throw IllegalArgumentException("Argument \"validityText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"validityText\" is missing and does not have an android:defaultValue")
            }
            val __validityTextContentDescription: String?
            if (bundle.containsKey("validityTextContentDescription")) {
                __validityTextContentDescription =
                    bundle.getString("validityTextContentDescription")
                if (__validityTextContentDescription == null) {
                    throw IllegalArgumentException("Argument \"validityTextContentDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"validityTextContentDescription\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four values are non-null.
            return VoucherBottomSheetArgs(
                __qrCode,
                __qrCodeImage,
                __validityText,
                __validityTextContentDescription
            )
        }
    }

    /**
     * Combines the field hashes as ((a*31+b)*31+c)*31+d, with Int overflow wrapping; hashes 1, 2,
     * 3 and 4 give 33, then 1026, then 31810.
     */
    override fun hashCode(): Int {
        var result = qrCode.hashCode()
        result = 31 * result + qrCodeImage.hashCode()
        result = 31 * result + validityText.hashCode()
        result = 31 * result + validityTextContentDescription.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherBottomSheetDialogFragmentArgs(qrCode=$qrCode, qrCodeImage=$qrCodeImage, validityText=$validityText, validityTextContentDescription=$validityTextContentDescription)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherBottomSheetArgs) return false

        // Fields are compared in the same order as in hashCode; the bitmap comparison uses
        // Bitmap's own equals.
        return qrCode == other.qrCode &&
                qrCodeImage == other.qrCodeImage &&
                validityText == other.validityText &&
                validityTextContentDescription == other.validityTextContentDescription
    }
}

/*
 * Describes the navigation from receipt details to the barcode screen. barcodeAction builds a
 * BarcodeAction. Its arguments getter packs the barcode text, the barcode bitmap and four display
 * strings into a Bundle under fixed keys for one action id. equals and hashCode use all six
 * values, so two actions with equal fields count as equal.
 */
package app.receipts

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import java.io.Serializable

/**
 * Only a holder for the nested action and its factory, so it cannot be instantiated.
 */
class ReceiptDetailsFragmentDirections private constructor() {
    class BarcodeAction(
        public val barcode: String,
        public val barcodeImage: Bitmap,
        public val storeName: String,
        public val storeAddress: String,
        public val formattedDateTime: String,
        public val formattedTotalPrice: String,
    ) : NavDirections {
        /**
         * Fixed navigation action id, resolved from the generated R class.
         */
        override val actionId: Int = R.id.barcodeAction

        /**
         * A new Bundle is built on every read, so changing a returned bundle does not affect this
         * object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("barcode", this.barcode)
                // The bitmap is stored through whichever bundle-compatible interface it implements
                if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
                    result.putParcelable("barcodeImage", this.barcodeImage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                    result.putSerializable("barcodeImage", this.barcodeImage as Serializable)
                } else {
                    // Reached only if Bitmap implements neither interface; Bitmap is Parcelable on
                    // Android, so the first branch runs.
                    throw UnsupportedOperationException(Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("storeName", this.storeName)
                result.putString("storeAddress", this.storeAddress)
                result.putString("formattedDateTime", this.formattedDateTime)
                result.putString("formattedTotalPrice", this.formattedTotalPrice)
                return result
            }

        override fun hashCode(): Int {
            var result = barcode.hashCode()
            // Multiplying by 31 before each field makes the same values in a different field order
            // hash differently.
            result = 31 * result + barcodeImage.hashCode()
            result = 31 * result + storeName.hashCode()
            result = 31 * result + storeAddress.hashCode()
            result = 31 * result + formattedDateTime.hashCode()
            result = 31 * result + formattedTotalPrice.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires an exact class match, so a subclass instance never equals a BarcodeAction.
            if (other == null || this::class != other::class) return false

            other as BarcodeAction

            if (barcode != other.barcode) return false
            if (barcodeImage != other.barcodeImage) return false
            if (storeName != other.storeName) return false
            if (storeAddress != other.storeAddress) return false
            if (formattedDateTime != other.formattedDateTime) return false
            if (formattedTotalPrice != other.formattedTotalPrice) return false

            return true
        }

        override fun toString(): String =
            "BarcodeAction(barcode=$barcode" +
            ", barcodeImage=$barcodeImage" +
            ", storeName=$storeName" +
            ", storeAddress=$storeAddress" +
            ", formattedDateTime=$formattedDateTime" +
            ", formattedTotalPrice=$formattedTotalPrice" +
            ")"
    }

    companion object {
        /**
         * Returns the general NavDirections type, so callers can pass the result straight to
         * navigation without naming BarcodeAction.
         */
        fun barcodeAction(
            barcode: String,
            barcodeImage: Bitmap,
            storeName: String,
            storeAddress: String,
            formattedDateTime: String,
            formattedTotalPrice: String
        ): NavDirections = BarcodeAction(
            barcode,
            barcodeImage,
            storeName,
            storeAddress,
            formattedDateTime,
            formattedTotalPrice
        )
    }
}

/*
 * Builds navigation directions for three destinations: the terms bottom sheet, the voucher screen
 * and product details. Each action pairs a fixed action id with an arguments Bundle that is built
 * fresh on every read. The Bundle stores values under the companion's string keys, and the
 * receiving destination must read them with the same names.
 */
package app.weldetor

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.view.htmlbottomsheet.HtmlBottomSheetUiModel
import java.io.Serializable

class WeldeTorNavActions {
    data class TermsAction(private val htmlBottomSheet: HtmlBottomSheetUiModel) : NavDirections {
        override val actionId: Int = R.id.termsAction
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check is on the declared class, not the instance, so the branch taken is
                // fixed per type. If HtmlBottomSheetUiModel implements neither interface, every
                // read of arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(HtmlBottomSheetUiModel::class.java)) {
                    putParcelable(HTML_BOTTOM_SHEET, htmlBottomSheet as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HtmlBottomSheetUiModel::class.java)) {
                    putSerializable(HTML_BOTTOM_SHEET, htmlBottomSheet as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        HtmlBottomSheetUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    data class VoucherAction(
        private val qrCode: String,
        private val qrCodeImage: Bitmap,
        private val validityText: String,
        private val validityTextContentDescription: String
    ) : NavDirections {
        override val actionId: Int = R.id.voucherAction

        /**
         * Bitmap implements Parcelable, so the image always goes in through putParcelable; the
         * Serializable and exception branches are never reached for it.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString(QR_CODE, qrCode)
                if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
                    putParcelable(QR_CODE_IMAGE, qrCodeImage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                    putSerializable(QR_CODE_IMAGE, qrCodeImage as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putString(VALIDITY_TEXT, validityText)
                putString(VALIDITY_TEXT_CONTENT_DESCRIPTION, validityTextContentDescription)
            }
    }

    /**
     * Carries only the product code.
     */
    data class ProductDetailsAction(private val productCode: String) : NavDirections {
        override val actionId: Int = R.id.productDetailsAction
        override val arguments: Bundle
            get() = Bundle().apply { putString(PRODUCT_CODE, productCode) }
    }

    /**
     * These keys are private, so a destination must repeat the literal strings to read its
     * arguments; renaming one here alone leaves that read with nothing.
     */
    companion object {
        private const val QR_CODE = "qrCode"
        private const val QR_CODE_IMAGE = "qrCodeImage"
        private const val VALIDITY_TEXT = "validityText"
        private const val VALIDITY_TEXT_CONTENT_DESCRIPTION = "validityTextContentDescription"
        private const val PRODUCT_CODE = "productCode"
        private const val HTML_BOTTOM_SHEET = "htmlBottomSheet"
    }
}

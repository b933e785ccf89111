/*
 * Reads the required receiptId string from a navigation argument Bundle into a typed NavArgs
 * value, or throws IllegalArgumentException.
 */
package app.receipts

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptDetailsFragmentArgs(
    val receiptId : String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptDetailsFragmentArgs {
            // Sets the class loader before reading, so any Parcelable values in the bundle can be
            // resolved.
            bundle.setClassLoader(ReceiptDetailsFragmentArgs::class.java.classLoader)
            val __receiptId : String?
            if (bundle.containsKey("receiptId")) {
                __receiptId = bundle.getString("receiptId")
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                if (__receiptId == null) {
                    throw IllegalArgumentException("Argument \"receiptId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiptId\" is missing and does not have an android:defaultValue")
            }
            return ReceiptDetailsFragmentArgs(__receiptId)
        }
    }
}

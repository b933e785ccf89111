/*
 * Rebuilds the receipt barcode screen's arguments from a Bundle. There are six required values: a
 * barcode string, its Bitmap image, and four display strings for the store name, store address,
 * date-time and total price. Each is checked in declaration order, and the first missing or null
 * value throws IllegalArgumentException, so no partial object is ever built.
 */
package app.receipts

import android.graphics.Bitmap
import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The date-time and total price are stored as display text rather than as numbers or dates.
 */
data class ReceiptBarcodeArgs(
	val barcode: String,
	val barcodeImage: Bitmap,
	val storeName: String,
	val storeAddress: String,
	val formattedDateTime: String,
	val formattedTotalPrice: String
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ReceiptBarcodeArgs {
			// Lets the parcelled Bitmap inside the bundle be unmarshalled with this class's
			// loader.
			bundle.classLoader = ReceiptBarcodeArgs::class.java.classLoader
			// Each string follows one rule: a missing key and a key holding null both throw, with
			// different messages.
			val __barcode: String?
			if (bundle.containsKey("barcode")) {
				__barcode = bundle.getString("barcode")
				if (__barcode == null) {
					throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
			}
			val __barcodeImage: android.graphics.Bitmap?
			if (bundle.containsKey("barcodeImage")) {
				// Bitmap implements Parcelable, so this branch always reads the value and the
				// UnsupportedOperationException path is not reached for this type.
				if (android.os.Parcelable::class.java.isAssignableFrom(android.graphics.Bitmap::class.java) || java.io.Serializable::class.java.isAssignableFrom(android.graphics.Bitmap::class.java)) {
					__barcodeImage = bundle.get("barcodeImage") as android.graphics.Bitmap?
				} else {
					throw UnsupportedOperationException(android.graphics.Bitmap::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__barcodeImage == null) {
					throw IllegalArgumentException("Argument \"barcodeImage\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"barcodeImage\" is missing and does not have an android:defaultValue")
			}
			val __storeName: String?
			if (bundle.containsKey("storeName")) {
				__storeName = bundle.getString("storeName")
				if (__storeName == null) {
					throw IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue")
			}
			val __storeAddress: String?
			if (bundle.containsKey("storeAddress")) {
				__storeAddress = bundle.getString("storeAddress")
				if (__storeAddress == null) {
					throw IllegalArgumentException("Argument \"storeAddress\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"storeAddress\" is missing and does not have an android:defaultValue")
			}
			val __formattedDateTime: String?
			if (bundle.containsKey("formattedDateTime")) {
				__formattedDateTime = bundle.getString("formattedDateTime")
				if (__formattedDateTime == null) {
					throw IllegalArgumentException("Argument \"formattedDateTime\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"formattedDateTime\" is missing and does not have an android:defaultValue")
			}
			val __formattedTotalPrice: String?
			if (bundle.containsKey("formattedTotalPrice")) {
				__formattedTotalPrice = bundle.getString("formattedTotalPrice")
				if (__formattedTotalPrice == null) {
					throw IllegalArgumentException("Argument \"formattedTotalPrice\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"formattedTotalPrice\" is missing and does not have an android:defaultValue")
			}
			// The argument order matches the constructor. Swapping the four string values would
			// compile but mislabel the screen.
			return ReceiptBarcodeArgs(__barcode, __barcodeImage, __storeName, __storeAddress, __formattedDateTime, __formattedTotalPrice)
		}
	}
}

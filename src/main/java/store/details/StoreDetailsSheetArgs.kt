/*
 * Navigation arguments for the store details sheet, rebuilt from a Bundle. fromBundle reads the
 * storeId string and the startingPoint object. It throws IllegalArgumentException when either key
 * is absent or holds null. It throws UnsupportedOperationException when StoreDetailsStartingPoint
 * implements neither Parcelable nor Serializable.
 */
package store.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.feature.store.details.StoreDetailsStartingPoint
import java.io.Serializable

/**
 * @param storeId The store identifier.
 * @param startingPoint The model representing the starting point (i.e. args) used to initialize the store details sheet.
 */
data class StoreDetailsSheetArgs(
    val storeId: String,
    val startingPoint: StoreDetailsStartingPoint,
) : NavArgs {
    /**
     * Replaces the data-class default, so the printed name is
     * StoreDetailsBottomSheetDialogFragmentArgs, not this class's own name.
     */
    override fun toString(): String =
        "StoreDetailsBottomSheetDialogFragmentArgs(storeId=$storeId, startingPoint=$startingPoint)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreDetailsSheetArgs {
            // The class loader is set before any read so that a custom Parcelable or Serializable
            // value can be resolved when the bundle is unparceled.
            bundle.classLoader = StoreDetailsSheetArgs::class.java.classLoader
            val storeId: String
            // A missing key and a key that holds null fail with different messages.
            if (bundle.containsKey("storeId")) {
                storeId = bundle.getString("storeId") ?: throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            val startingPoint: StoreDetailsStartingPoint
            if (bundle.containsKey("startingPoint")) {
                // The run-time check uses the declared class, not the stored value, and passes if
                // either interface is implemented.
                if (Parcelable::class.java.isAssignableFrom(StoreDetailsStartingPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoreDetailsStartingPoint::class.java)
                ) {
                    // A stored value of another type makes this cast throw ClassCastException
                    // instead of the IllegalArgumentException.
                    startingPoint = bundle.get("startingPoint") as StoreDetailsStartingPoint? ?: throw IllegalArgumentException("Argument \"startingPoint\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(StoreDetailsStartingPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startingPoint\" is missing and does not have an android:defaultValue")
            }
            return StoreDetailsSheetArgs(storeId, startingPoint)
        }
    }
}

/*
 * Describes the navigation from store search to store details. StoreDetailsAction pairs the
 * storeDetailsAction destination with a Bundle holding a store id and a starting point.
 */
package app.store.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.feature.store.details.StoreDetailsStartingPoint
import java.io.Serializable

class StoreSearchFragmentDirections {

    data class StoreDetailsAction(
        val storeId: String,
        val startingPoint: StoreDetailsStartingPoint
    ) : NavDirections {

        override val actionId: Int = R.id.storeDetailsAction

        /**
         * Each read builds a new Bundle. A starting-point class that is both Parcelable and
         * Serializable is stored as Parcelable, and one that is neither makes every read of
         * arguments throw.
         */
        @Suppress("DEPRECATION")
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("storeId", storeId)
                if (Parcelable::class.java.isAssignableFrom(StoreDetailsStartingPoint::class.java)) {
                    putParcelable("startingPoint", startingPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoreDetailsStartingPoint::class.java)) {
                    putSerializable("startingPoint", startingPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        StoreDetailsStartingPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object
}

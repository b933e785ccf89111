/*
 * Rebuilds the store-search screen's navigation arguments from a Bundle, requiring a non-null
 * flowStartedScreen. fromBundle rejects the bundle in three cases: the key is absent, the declared
 * type is neither Parcelable nor Serializable, or the stored value is null.
 */
package app.store.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.feature.store.details.StoreDetailsStartingScreen
import java.io.Serializable

data class StoreSearchFragmentArgs(
    val flowStartedScreen: StoreDetailsStartingScreen
) : NavArgs {

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreSearchFragmentArgs {
            // The class loader is set first so that a Parcelable or Serializable value of an app
            // class can be read back.
            bundle.classLoader = StoreSearchFragmentArgs::class.java.classLoader
            val flowStartedScreen: StoreDetailsStartingScreen? = when {
                !bundle.containsKey("flowStartedScreen") -> throw IllegalArgumentException("Required argument \"flowStartedScreen\" is missing and does not have an android:defaultValue")
                // The check tests the declared class, not the stored value, so a stored value of
                // another type fails at the cast instead.
                Parcelable::class.java.isAssignableFrom(StoreDetailsStartingScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoreDetailsStartingScreen::class.java) ->
                    bundle.get("flowStartedScreen") as StoreDetailsStartingScreen?
                else ->
                    throw UnsupportedOperationException(
                        StoreDetailsStartingScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
            }

            return StoreSearchFragmentArgs(
                flowStartedScreen
                    ?: throw IllegalArgumentException("Argument \"flowStartedScreen\" is marked as non-null but was passed a null value.")
            )
        }
    }
}

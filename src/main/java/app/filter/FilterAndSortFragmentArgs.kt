/*
 * Rebuilds the filter screen's navigation arguments from a Bundle. fromBundle requires both keys
 * to be present, and filterInfo must also be non-null, while searchTerm may be stored as null; a
 * missing key or a null filterInfo throws IllegalArgumentException before any instance is built.
 */
package app.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.feature.products.filter.FilterInfo
import java.io.Serializable

data class FilterAndSortFragmentArgs(
    val filterInfo: FilterInfo,
    val searchTerm: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterAndSortFragmentArgs {
            // Set before reading so that the stored FilterInfo object is unmarshalled with this
            // app's class loader.
            bundle.setClassLoader(FilterAndSortFragmentArgs::class.java.classLoader)
            val __filterInfo: FilterInfo?
            if (bundle.containsKey("filterInfo")) {
                // The value is read only when FilterInfo is Parcelable or Serializable; any other
                // type cannot be held in a Bundle, so the call throws instead.
                if (Parcelable::class.java.isAssignableFrom(FilterInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterInfo::class.java)
                ) {
                    __filterInfo = bundle.get("filterInfo") as FilterInfo?
                } else {
                    throw UnsupportedOperationException(FilterInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__filterInfo == null) {
                    throw IllegalArgumentException("Argument \"filterInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterInfo\" is missing and does not have an android:defaultValue")
            }
            val __searchTerm: String?
            if (bundle.containsKey("searchTerm")) {
                // A present key holding null is accepted here, unlike filterInfo.
                __searchTerm = bundle.getString("searchTerm")
            } else {
                throw IllegalArgumentException("Required argument \"searchTerm\" is missing and does not have an android:defaultValue")
            }
            return FilterAndSortFragmentArgs(__filterInfo, __searchTerm)
        }
    }
}

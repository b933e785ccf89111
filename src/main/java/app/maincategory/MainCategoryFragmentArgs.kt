/*
 * Rebuilds the required, non-null category argument of the main category fragment from a Bundle.
 * It throws instead of returning incomplete arguments.
 */
package app.maincategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.ui.products.category.MainCategoryUiModel
import java.io.Serializable

data class MainCategoryFragmentArgs(val category: MainCategoryUiModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainCategoryFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own model class when
            // the value is read.
            bundle.classLoader = MainCategoryFragmentArgs::class.java.classLoader
            val category: MainCategoryUiModel?
            if (bundle.containsKey("category")) {
                // The type check runs only when the key exists. A missing key and a key holding
                // null both throw IllegalArgumentException, with different messages.
                if (!Parcelable::class.java.isAssignableFrom(MainCategoryUiModel::class.java)
                    && !Serializable::class.java.isAssignableFrom(MainCategoryUiModel::class.java)
                ) {
                    throw UnsupportedOperationException("${MainCategoryUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                category = bundle["category"] as MainCategoryUiModel?
                if (category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return MainCategoryFragmentArgs(category)
        }
    }
}

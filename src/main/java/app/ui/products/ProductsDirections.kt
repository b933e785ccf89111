/*
 * Builds the navigation directions used from the products screen. Search and scanner are plain
 * action IDs. The category action packs the selected category into a Bundle under the key
 * "category".
 */
package app.ui.products

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.ui.products.category.MainCategoryUiModel
import java.io.Serializable

class ProductsDirections {
    companion object {
        /** The actions to the product search and to the scanner, which take no arguments. */
        fun productSearchAction(): NavDirections = ActionOnlyNavDirections(R.id.productSearchAction)

        fun productScannerAction(): NavDirections = ActionOnlyNavDirections(R.id.productScannerAction)
    }

    /**
     * Because this is a data class, two actions for equal categories compare equal.
     */
    data class ProductCategoryAction(val category: MainCategoryUiModel) :
        NavDirections {
        override val actionId: Int = R.id.productCategoryAction

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // Parcelable. A type implementing neither fails only when arguments is read during
                // navigation.
                if (Parcelable::class.java.isAssignableFrom(MainCategoryUiModel::class.java)) {
                    result.putParcelable("category", this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MainCategoryUiModel::class.java)) {
                    result.putSerializable("category", this.category as Serializable)
                } else {
                    throw UnsupportedOperationException(MainCategoryUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}

/*
 * Navigation directions that open product details from the scanner and put the product in the
 * argument bundle under the key "product". The private constructor blocks instances, and the
 * companion object is empty.
 */
package app.productscan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel
import java.io.Serializable

class ScanDirections private constructor() {
    data class ProductDetailsAction(val product: ProductDetailsUiModel) : NavDirections {
        override val actionId: Int = R.id.productDetailsAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The class is checked each time arguments is read: Parcelable wins over
                // Serializable, and a type with neither throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ProductDetailsUiModel::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDetailsUiModel::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException("${ProductDetailsUiModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}

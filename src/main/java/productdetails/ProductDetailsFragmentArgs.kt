/*
 * Reads the product details screen's navigation arguments from a Bundle into a data class with
 * defaults.
 */
package productdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel

/**
 * The arguments of the product details screen. Every one is optional: the callers pass a product
 * code, a page path or an already loaded product, and the two flags default to false.
 */
data class ProductDetailsFragmentArgs(
    val productCode: String? = null,
    val path: String? = null,
    val isNextWeekDeal: Boolean = false,
    val isDeepLink: Boolean = false,
    val product: ProductDetailsUiModel? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            // The class loader must be set before getParcelable. Without it, a
            // ProductDetailsUiModel in a bundle that came through a parcel cannot be unparcelled.
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            // The flag keys are spelled isNextWeekdeal and isDeeplink, not like the properties, so
            // writers must use those exact keys. A missing key gives null for the strings and the
            // product, and false for the flags.
            return ProductDetailsFragmentArgs(
                productCode = bundle.getString("productCode"),
                path = bundle.getString("path"),
                isNextWeekDeal = bundle.getBoolean("isNextWeekdeal", false),
                isDeepLink = bundle.getBoolean("isDeeplink", false),
                product = bundle.getParcelable("product"),
            )
        }
    }
}

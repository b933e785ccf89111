/*
 * Navigation directions for the paged product lister. Each action pairs a navigation-graph action
 * id with an argument bundle built from the data class's fields. The companion factories return
 * the actions typed as NavDirections, so callers pass them straight to navigate.
 */
package app.plp.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.feature.products.filter.FilterInfo

/** The paged product lister's actions: to a product's details and to the filter and sort screen. */
class CalvaTorDirections {
    data class ProductDetailsAction(val productCode: String) : NavDirections {
        override val actionId: Int = R.id.productDetailsAction
        /**
         * A new Bundle is built on every read, so it always matches the current field values. The
         * key must match the argument name the destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("productCode", productCode) }
    }

    data class FilterAndSortAction(val filterInfo: FilterInfo, val searchTerm: String?) : NavDirections {
        override val actionId: Int = R.id.filterAndSortAction
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("filterInfo", filterInfo)
                // putString with a null term still stores the key, with a null value.
                putString("searchTerm", searchTerm)
            }
    }

    companion object {
        fun productDetailsAction(productCode: String): NavDirections = ProductDetailsAction(productCode)

        /**
         * A null search term is allowed and reaches the bundle as null.
         */
        fun filterAndSortAction(filterInfo: FilterInfo, searchTerm: String?): NavDirections =
            FilterAndSortAction(filterInfo, searchTerm)
    }
}

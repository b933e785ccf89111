/*
 * Builds navigation actions from the search screen as pairs of an action id and an argument
 * bundle.
 */
package app.search4

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.tracking.SearchType

/**
 * Where the product search screen navigates to: a product's details, or the paged product lister
 * with the results of a search term.
 */
object SearchNavDirections {

    fun openProductDetails(productCode: String): NavDirections =
        Action(R.id.productDetailsAction, bundleOf("productCode" to productCode))

    /**
     * The bundle keys must match the argument names the lister destination declares. Each value
     * must be a type bundleOf accepts, or it throws.
     */
    fun openCalvaTor(calvaTorType: CalvaTorType, searchTerm: String, searchType: SearchType, toolbarTitle: String): NavDirections =
        Action(
            R.id.pagedCalvaTorAction,
            bundleOf("calvaTorType" to calvaTorType, "searchTerm" to searchTerm, "searchType" to searchType, "title" to toolbarTitle)
        )

    /**
     * One private class serves both actions; the NavController reads only actionId and arguments.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

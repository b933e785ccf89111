/*
 * Builds the NavDirections that leave the product details screen. The store routes go through the
 * shared NavigationActions. The two sheets use the private Action, which carries the destination
 * id and a Bundle of arguments.
 */
package productdetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.loyalty2.NavigationActions
import com.action.consumerapp.R
import com.action.consumerapp.feature.pdp.ProductSpecificationUiModel
import com.action.consumerapp.feature.store.details.StoreDetailsStartingPoint
import com.action.consumerapp.feature.store.details.StoreDetailsStartingScreen

/**
 * Where the product details screen navigates to: store search and store details, and the
 * description and specifications sheets.
 */
object ProductDetailsDirections {

    fun storeSearchAction(flowStartedScreen: StoreDetailsStartingScreen): NavDirections =
        NavigationActions.StoreSearchAction(flowStartedScreen)

    fun storeDetailsAction(storeId: String, startingPoint: StoreDetailsStartingPoint): NavDirections =
        NavigationActions.StoreDetailsAction(storeId, startingPoint)

    /**
     * These bundle keys must match the argument names the specifications destination reads. A null
     * warnings array is stored as a null entry under its key.
     */
    fun actionProductSpecifications(specifications: Array<ProductSpecificationUiModel>, warnings: Array<String>?): NavDirections =
        Action(R.id.action_product_specifications, bundleOf("specifications" to specifications, "warnings" to warnings))

    /**
     * longDescription may be null and is then stored as null; usps must always be given.
     */
    fun actionProductDescription(longDescription: String?, usps: Array<String>): NavDirections =
        Action(R.id.action_product_description, bundleOf("longDescription" to longDescription, "usps" to usps))

    /**
     * Being a data class makes Action compare by actionId and arguments. Bundle has no value
     * equality, so two Actions are equal only when they hold the same Bundle instance.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

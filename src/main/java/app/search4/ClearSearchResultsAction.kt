/*
 * Sets the view model's cached product-being-edited state to null when invoked.
 */
package app.search4

import com.action.consumerapp.feature.search.ProductSearchFragment
import kotlin.jvm.internal.Lambda

class ClearSearchResultsAction(private val fragment: ProductSearchFragment) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.productBeingEditedCache.state.value = null
    }
}

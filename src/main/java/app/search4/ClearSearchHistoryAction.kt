/*
 * Empties the stored search history by writing an empty string list under the "search_terms" key
 * in the repository's preferences, then sets the view model's search state to Empty.
 */
package app.search4

import com.action.consumerapp.feature.search.ProductSearchFragment
import kotlin.jvm.internal.Lambda
import util.AppUtils

class ClearSearchHistoryAction(private val fragment: ProductSearchFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.viewModel.apply {
            AppUtils.putStringList(
                searchHistoryRepository.storage.preferences,
                "search_terms",
                listOf(),
                false
            )
            mutableSearchState.setValue(ProductSearchViewModel.SearchState.Empty)
        }
    }
}

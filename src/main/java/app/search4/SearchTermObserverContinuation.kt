/*
 * Reacts to a changed search term. A blank term reloads recent searches and clears the products.
 * Any other term cancels the running search job and starts a new one in the view model scope. It
 * also shows the clear button only for non-blank terms, and it dismisses and clears any snackbar.
 */
package app.search4

import android.view.View
import androidx.lifecycle.viewModelScope
import com.action.consumerapp.feature.search.ProductSearchFragment
import kotlinx.coroutines.launch
import logging.AppLogger

internal fun observeSearchTerm(searchTerm: String, fragment: ProductSearchFragment) {
    val searchTermNotBlank = searchTerm.isNotBlank()
    fragment.viewModel.apply {
        if (searchTerm.isBlank()) {
            AppLogger.debug("search term cleared")
            loadRecentSearches()
            mutableProducts.setValue(listOf())
        } else {
            AppLogger.debug("searching for $searchTerm")
            searchJob?.cancel()

            searchJob = viewModelScope.launch(block = SearchCoroutine(this, searchTerm))
        }
    }

    fragment.binding.productSearchClearButton.visibility = if (searchTermNotBlank) {
        View.VISIBLE
    } else {
        View.GONE
    }

    // dismiss snack bar, if it exists, when search string changes
    fragment.snackbar?.dismiss()
    fragment.snackbar = null
}

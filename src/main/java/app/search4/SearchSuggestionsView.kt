/*
 * Declares the callbacks the search result list calls on its screen.
 */
package app.search4

import app.product.model.ProductUiModel
import com.action.consumerapp.algolia.model.AlgoliaSuggestion
import shoppinglist.ProductChangeListener

/**
 * What the product search screen does with the taps on its result list: a suggestion, a product,
 * a product's heart (reported by HeartView as a product change) and "view all results".
 */
interface SearchSuggestionsView : ProductChangeListener {
    fun onSuggestionClick(suggestion: AlgoliaSuggestion)
    fun onProductClick(product: ProductUiModel)
    fun onFavoriteClick(product: ProductUiModel)
    fun refresh()

    /**
     * A product change is handled as a favourite click, so implementers write only
     * onFavoriteClick.
     */
    override fun onProductChanged(product: ProductUiModel) = onFavoriteClick(product)
}

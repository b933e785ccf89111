/*
 * Forwards a tapped Algolia suggestion to the adapter's listener through onSuggestionClick.
 */
package app.search4

import com.action.consumerapp.algolia.model.AlgoliaSuggestion

class SuggestionClickAction(
    val host: ProductSearchAdapter,
    val suggestion: AlgoliaSuggestion,
) : () -> Unit {
    override fun invoke() {
        host.productSearchListener.onSuggestionClick(suggestion)
    }
}

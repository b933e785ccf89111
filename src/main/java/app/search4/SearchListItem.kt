/*
 * Models the rows of the product search list as a sealed set of identifiable items, each carrying
 * an ObjectID and its click callback.
 */
package app.search4

import app.product.model.ProductUiModel
import com.algolia.search.model.ObjectID
import model.Identifiable
import shoppinglist.ProductTrackingInformation

sealed class SearchListItem : Identifiable {
    data class Suggestion(
        val query: String,
        override val objectID: ObjectID,
        val highlightedQuery: kf.c_2?,
        val onSuggestionClick: () -> Unit
    ) : SearchListItem()
    data class Product(
        val uiModel: ProductUiModel,
        override val objectID: ObjectID,
        val trackingInformation: ProductTrackingInformation,
        val onProductClick: () -> Unit
    ) : SearchListItem()

    /**
     * Header and footer use fixed default IDs, so every header instance shares one ID and every
     * footer instance shares another.
     */
    data class Header(
        override val objectID: ObjectID = ObjectID("Header"),
        val onViewAllResultsClick: () -> Unit
    ) : SearchListItem()

    data class Footer(
        override val objectID: ObjectID = ObjectID("Footer"),
        val onViewAllResultsClick: () -> Unit
    ) : SearchListItem()
}

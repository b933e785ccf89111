/*
 * Drives the product search list: a RecyclerView list adapter that shows suggestions, a header,
 * product results and a footer, each with its own view type and binding. Callers set productItems,
 * suggestionItems and productPositions, then call rebuildItems, which applies quantities from
 * productPositions to the products and submits the combined list. onCreateViewHolder inflates one
 * holder per view type, and onBindViewHolder casts the holder to the matching subtype, so
 * getItemViewType, the enum and both methods must stay in step. Binding a product also reports it
 * to the tracker with its position.
 */
package app.search4

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.tracking.ProductTracker
import app.ui.recycler.ItemDiffCallback
import com.action.consumerapp.databinding.ViewProductSearchFooterBinding
import com.action.consumerapp.databinding.ViewProductSearchHeaderBinding
import com.action.consumerapp.databinding.ViewProductSearchResultItemBinding
import com.action.consumerapp.databinding.ViewProductSearchSuggestionItemBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import shoppinglist.ProductTrackingInformation

class ProductSearchAdapter(
    val productSearchListener: SearchSuggestionsView,
    val trackingInformation: ProductTrackingInformation
) :
    ListAdapter<SearchListItem, ProductSearchViewHolder>(ItemDiffCallback(IdComparator)), KoinComponent {

    /**
     * The tracker is fetched from Koin on first use and reused after that; the synchronized lazy
     * keeps it to a single lookup even across threads.
     */
    val binderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ProductTracker>() }
    /**
     * Holds the last list passed to submitList by rebuildItems; it is null until the first
     * rebuild.
     */
    var items: List<SearchListItem>? = null
    var productItems: List<SearchListItem.Product> = listOf()
    /**
     * Maps a product code to the shopping-list quantity shown for it; a code missing from the map
     * shows 0.
     */
    var productPositions: Map<String, Int> = mapOf()
    var suggestionItems: List<SearchListItem.Suggestion> = listOf()
    /**
     * Header and footer are created once, so every rebuild reuses the same instances with their
     * fixed IDs.
     */
    val header = SearchListItem.Header(onViewAllResultsClick = SearchDismissAction(this))
    val footer = SearchListItem.Footer(onViewAllResultsClick = SearchResetAction(this))

    /**
     * Returns the enum ordinal, which onCreateViewHolder turns back into a ViewType by indexing
     * values().
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SearchListItem.Header -> ViewType.HEADER
        is SearchListItem.Suggestion -> ViewType.SUGGESTION
        is SearchListItem.Product -> ViewType.PRODUCT
        is SearchListItem.Footer -> ViewType.FOOTER
    }.ordinal

    @Suppress("UnnecessaryParentheses")
    override fun onBindViewHolder(holder: ProductSearchViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SearchListItem.Product -> {
                // Track the impression of the bound product
                binderLazy.value.trackProductAtPosition(
                    item.uiModel,
                    position,
                    trackingInformation
                )

                // This cast holds because a Product maps to PRODUCT, and onCreateViewHolder builds
                // a ResultItemViewHolder for that type.
                val resultHolder = holder as ProductSearchViewHolder.ResultItemViewHolder
                // The quantity is read again from productPositions at bind time, so a rebind shows
                // the current map even before rebuildItems runs; a null shoppingListInformation
                // stays null.
                val productItem = item.copy(
                    uiModel = item.uiModel.copy(
                        shoppingListInformation = item.uiModel.shoppingListInformation?.copy(
                            shoppingListQuantity = productPositions[item.uiModel.code] ?: 0
                        )
                    )
                )
                resultHolder.binding.product.bind(
                    productItem.uiModel,
                    productSearchListener,
                    trackingInformation
                )
                // The click passes the listener the copy that carries the current quantity, not
                // the item's own onProductClick.
                resultHolder.binding.product.setOnClickListener {
                    productSearchListener.onProductClick(productItem.uiModel)
                }
            }
            is SearchListItem.Suggestion -> {
                val binding = (holder as ProductSearchViewHolder.SuggestionItemViewHolder).binding
                binding.root.setOnClickListener { item.onSuggestionClick() }
                val textView: TextView = binding.suggestion
                val highlightedQuery = item.highlightedQuery
                // Flagged tokens are appended as they are, all other tokens in bold
                textView.text = if (highlightedQuery != null) {
                    val builder = SpannableStringBuilder()
                    for (token in highlightedQuery.tokens) {
                        val text = token.content
                        if (token.highlighted) {
                            builder.append(text)
                        } else {
                            // Example: the builder holds "ab" and an unflagged token "cd" follows,
                            // so start is 2, the span covers 2 to 4, and only "cd" turns bold.
                            val start = builder.length
                            builder.append(text)
                            builder.setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                builder.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // The builder is copied into an immutable SpannedString before it is assigned
                    // to the view.
                    SpannedString(builder)
                } else {
                    // Without highlight data, the plain query is shown with no bold.
                    item.query
                }
            }
            is SearchListItem.Footer -> {
                (holder as ProductSearchViewHolder.FooterViewHolder)
                    .binding.viewAllButton.setOnClickListener { item.onViewAllResultsClick() }
            }
            is SearchListItem.Header -> {
                val binding = (holder as ProductSearchViewHolder.HeaderViewHolder).binding
                binding.viewAllText.setOnClickListener { item.onViewAllResultsClick() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSearchViewHolder {
        // values()[viewType] throws for any number outside 0..3, so only ordinals from
        // getItemViewType are valid here.
        return when (ViewType.values()[viewType]) {
            ViewType.HEADER -> {
                // Passing false for attachToRoot leaves attaching the view to the RecyclerView
                // itself.
                val binding = ViewProductSearchHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductSearchViewHolder.HeaderViewHolder(binding)
            }
            ViewType.SUGGESTION -> {
                val binding = ViewProductSearchSuggestionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductSearchViewHolder.SuggestionItemViewHolder(binding)
            }
            ViewType.PRODUCT -> {
                val binding = ViewProductSearchResultItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductSearchViewHolder.ResultItemViewHolder(binding)
            }
            ViewType.FOOTER -> {
                val binding = ViewProductSearchFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductSearchViewHolder.FooterViewHolder(binding)
            }
        }
    }

    // Applies the current quantities to the products and submits suggestions, header, products and footer
    fun rebuildItems() {
        // Each product gets a copy whose quantity comes from productPositions, or 0 when its code
        // is absent.
        val updatedProducts = productItems.map { item ->
            item.copy(
                uiModel = item.uiModel.copy(
                    shoppingListInformation = item.uiModel.shoppingListInformation?.copy(
                        shoppingListQuantity = productPositions[item.uiModel.code] ?: 0
                    )
                )
            )
        }
        // Example: two suggestions and three products give 2 + 1 + 3 + 1 = 7 items; with no
        // products the list is empty even when suggestions exist, so suggestions never show on
        // their own.
        val newItems: List<SearchListItem> = if (updatedProducts.isNotEmpty()) {
            suggestionItems + header + updatedProducts + footer
        } else {
            listOf()
        }
        // Keeping the updated copies means the next rebuild starts from the quantities applied
        // last.
        productItems = updatedProducts
        items = newItems
        submitList(newItems)
    }

    // View types; getItemViewType returns the ordinal
    private enum class ViewType {
        HEADER,
        SUGGESTION,
        PRODUCT,
        FOOTER
    }
}

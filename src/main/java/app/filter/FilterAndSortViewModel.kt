/*
 * Runs product searches for a filter-and-sort screen and publishes the result as a
 * FilterSortState, from which sort options, pills and list rows are derived. A filter change
 * disables the shown state, sets loading and calls search. The search coroutine then builds a
 * fresh state or merges the response into the shown one, and finally re-enables it. currentState
 * keeps the last state built or handed in, and a failed search restores it.
 */
package app.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.filter.FilterItem.FilterOption
import app.lifecycle.notifyChanged
import app.model.ProductSearchResponse
import app.productsearch.ProductSearchHolder
import app.search.buildFilterQuery
import app.util.FlagState
import analytics2.AnalyticsTracker2
import com.action.consumerapp.R
import com.action.consumerapp.domain.exception.SearchFailedException
import com.action.consumerapp.feature.products.filter.FilterInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterAndSortViewModel(
    private val searchWithFiltersUseCase: ProductSearchHolder,
    val filterAndSortStateHelper: FilterUiStateMapper,
    private val filterAndSortAdapterItemMapper: AdapterItemMapper,
    val tracker: AnalyticsTracker2,
    val filterInfo: FilterInfo,
    private val searchTerm: String
) : ViewModel() {

    /**
     * What observers see, including the disabled copies set while a search runs.
     */
    private val mutableState = MutableLiveData<FilterSortState>()
    val state: LiveData<FilterSortState> = mutableState
    /**
     * Last state built from a response or taken from filterInfo; finishSearch puts it back after a
     * failed search. Null until then.
     */
    private var currentState: FilterSortState? = null

    val sortOptionsLiveData = MediatorLiveData<List<FilterOption.SortableOption>>().apply {
        addSource(state) {
            value = it.sortOptions
        }
    }

    val pillFiltersLiveData = MediatorLiveData<List<FilterItem>>().apply {
        addSource(state) {
            value = it.defaultFilters
        }
    }

    /**
     * Runs once, on the first access of value, which comes after construction, so eventsMutable
     * declared below already exists. A handed-in state is published and kept as currentState.
     * Without one, Loading is emitted and a search with a null filter item builds a fresh state.
     * The value forwards every later state.
     */
    val initialStateLazy = lazy {
        filterInfo.state?.let { mutableState.value = it }
        if (filterInfo.state == null) {
            eventsMutable.value = FilterSearchEvent.Loading
            search(null, filterInfo.defaultFilters)
        } else {
            currentState = filterInfo.state
        }
        MediatorLiveData<FilterSortState>().apply {
            addSource(mutableState) {
                value = it
            }
        }
    }

    private var searchJob: Job? = null
    private val eventsMutable = MutableLiveData<FilterSearchEvent>()
    val eventsLazy = lazy { eventsMutable }

    /**
     * True from a filter change until the search's finally block.
     */
    private val loadingMutable = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = loadingMutable
    private val pillsMutable = MutableLiveData<FlagState>()
    val pills: LiveData<FlagState> = pillsMutable
    /**
     * Also exposed as navigateBack; onViewProductsClick emits a new FlagState on it.
     */
    private val checkboxesMutable = MutableLiveData<FlagState>()
    val checkboxes: LiveData<FlagState> = checkboxesMutable
    private val sortMutable = MutableLiveData<FlagState>()
    val sortOptions: LiveData<FlagState> = sortMutable

    /**
     * The query is built from defaultFilters as passed: the default filters for a first search or
     * reset, and the shown state's filter items for a change. A null filterItem rebuilds the
     * state, while a non-null one merges into it.
     */
    internal fun search(filterItem: FilterItem?, defaultFilters: List<FilterItem>) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                val response = searchWithFiltersUseCase.productSearcher.searchWithFilters(
                    searchTerm,
                    defaultFilters.buildFilterQuery()
                )
                if (filterItem == null) {
                    applySearchResponse(response)
                } else {
                    // The !! holds when the caller is onFilterChanged, the only shown caller with
                    // a non-null item, which already required a state.
                    applySearchResponseWithFilter(state.value!!, response, filterItem)
                }
                eventsMutable.value = FilterSearchEvent.Success
            } catch (e: SearchFailedException) {
                finishSearch()
            } finally {
                // Runs after every outcome, so loading is cleared and the shown state re-enabled.
                loadingMutable.value = false
                mutableState.value?.let { mutableState.value = it.copy(isEnabled = true) }
            }
        }
    }

    // After a failed search, falls back to the last successful state if there is one
    private fun finishSearch() {
        // Failure is reported only when no state was ever shown; otherwise the failed search still
        // counts as Success.
        if (mutableState.value == null) {
            eventsMutable.value = FilterSearchEvent.Failure
        } else {
            eventsMutable.value = FilterSearchEvent.Success
            currentState?.let { mutableState.value = it }
            sortMutable.notifyChanged()
        }
    }

    /**
     * Merges a response into the shown state after a change to filter. Options missing from the
     * response are dropped, and sort options, default filters and isEnabled come over unchanged.
     * When reached from onFilterChanged, isEnabled is therefore still false here until search's
     * finally turns it back on.
     */
    private fun applySearchResponseWithFilter(
        currentState: FilterSortState,
        productSearchResponse: ProductSearchResponse,
        filter: FilterItem
    ) {
        val defaultFilters = filterInfo.defaultFilters
        val categories = productSearchResponse
            .categories
            .map { categoryTitle ->
                val isSelected = if (filter is FilterOption.Category) {
                    // Choosing a category toggles it and clears all others: tapping an unselected
                    // Toys selects only Toys, and tapping a selected Toys leaves none selected.
                    categoryTitle == filter.title && !filter.isSelected
                } else {
                    val existingCategory =
                        currentState
                            .categories
                            .firstOrNull { it.title == categoryTitle }
                    // For other changes, selection carries over by title; new categories start
                    // unselected.
                    existingCategory?.isSelected == true
                }
                FilterOption.Category(categoryTitle, isSelected)
            }
            .sortedBy { it.title }

        // A sub-category change with a default filter set and sub-categories present keeps the
        // shown list unless the response brings more; every other case goes through
        // applySelection. Example: with 3 shown and 5 returned, the 5 are rebuilt with selections
        // matched by title; with 3 or fewer returned, the 3 shown stay.
        val subCategories = if (currentState.getDefaultFilter() == null || currentState.subCategories.isNotEmpty()) {
            if (currentState.getDefaultFilter() != null && filter is FilterOption.SubCategory) {
                if (productSearchResponse.subCategories.size > currentState.subCategories.size) {
                    productSearchResponse
                        .subCategories
                        .map { subCategoryTitle ->
                            val isSelected = currentState
                                .subCategories
                                .firstOrNull { it.title == subCategoryTitle }
                                ?.isSelected == true
                            FilterOption.SubCategory(subCategoryTitle, isSelected)
                        }
                } else {
                    currentState.subCategories
                }
            } else {
                filterAndSortStateHelper.applySelection(currentState, productSearchResponse)
            }
        } else {
            filterAndSortStateHelper.applySelection(currentState, productSearchResponse)
        }

        // After a price-range change, the shown ranges stay unless the response has more of them.
        val priceRangeOrder = if (filter is FilterOption.PriceRange) {
            if (productSearchResponse.priceRanges.size > currentState.priceRanges.size) {
                filterAndSortStateHelper.priceRangeMapper.mapPriceRanges(productSearchResponse.priceRanges)
            } else {
                currentState.priceRanges
            }
        } else {
            // For other changes, each returned range reuses the shown item with an equal range and
            // keeps its selection, new ranges are mapped fresh, and all follow sortPriceRanges
            // order.
            with(filterAndSortStateHelper.priceRangeMapper) {
                val priceRanges = productSearchResponse.priceRanges
                    .map { range ->
                        currentState.priceRanges.firstOrNull { it.range == range } ?: this@with.toPriceRangeUi(range)
                    }

                val sortedPriceRanges = priceRanges
                    .map { it.range }
                    .let { sortPriceRanges(it) }
                    .map { orderedRange ->
                        priceRanges.firstOrNull { it.range == orderedRange }!!
                    }

                sortedPriceRanges
            }
        }

        // Deal and new tags keep their previous selection, or false when absent.
        val newState = currentState.copy(
            categories = categories,
            subCategories = subCategories,
            priceRanges = priceRangeOrder,
            dealFilter = filterAndSortStateHelper.createDealItem(
                productSearchResponse,
                currentState.dealFilter?.isSelected ?: false,
                defaultFilters
            ),
            newFilter = filterAndSortStateHelper.createNewItem(
                productSearchResponse,
                currentState.newFilter?.isSelected ?: false,
                defaultFilters
            ),
            numberOfProducts = productSearchResponse.numberOfHits
        )

        mutableState.value = newState
        // this. is needed because the parameter shadows the field; finishSearch restores this
        // state after a failure.
        this.currentState = newState
    }

    private fun applySearchResponse(productSearchResponse: ProductSearchResponse) {
        val defaultFilters = filterInfo.defaultFilters

        val categories = productSearchResponse
            .categories
            .map { categoryName -> FilterOption.Category(categoryName, false) }
            .sortedBy { it.title }

        // Sub-categories are listed only under a Category default filter; an empty list drops
        // their section from the rows.
        val subCategories = if (defaultFilters.any { it is FilterOption.Category }) {
            productSearchResponse
                .subCategories
                .map { subCategoryName -> FilterOption.SubCategory(subCategoryName, false) }
                .sortedBy { it.title }
        } else {
            emptyList()
        }

        val ranges = filterAndSortStateHelper.priceRangeMapper.mapPriceRanges(productSearchResponse.priceRanges)
        // Sort resets to these three options with Relevance selected, whatever was chosen before.
        mutableState.value = FilterSortState(
            defaultFilters = defaultFilters,
            sortOptions = listOf(
                FilterOption.SortableOption.Relevance(
                    title = filterAndSortStateHelper.resourceProvider.getString(R.string.filter_and_sort_sorting_relevance),
                    isSelected = true
                ),
                FilterOption.SortableOption.Price(
                    title = filterAndSortStateHelper.resourceProvider.getString(R.string.filter_and_sort_sorting_price_ascending),
                    isSelected = false,
                    sortingOrder = SortingOrder.ASC
                ),
                FilterOption.SortableOption.Price(
                    title = filterAndSortStateHelper.resourceProvider.getString(R.string.filter_and_sort_sorting_price_descending),
                    isSelected = false,
                    sortingOrder = SortingOrder.DESC
                )
            ),
            categories = categories,
            subCategories = subCategories,
            priceRanges = ranges,
            dealFilter = filterAndSortStateHelper.createDealItem(productSearchResponse, false, defaultFilters),
            newFilter = filterAndSortStateHelper.createNewItem(productSearchResponse, false, defaultFilters),
            numberOfProducts = productSearchResponse.numberOfHits,
            isEnabled = true
        )

        currentState = mutableState.value
    }

    /**
     * Both !! reads need a state already shown. The state is disabled before its filter items are
     * read, so the rows show disabled controls until the response is applied.
     */
    fun onFilterChanged(filterItem: FilterItem) {
        loadingMutable.value = true
        mutableState.value = state.value!!.copy(isEnabled = false)
        search(filterItem, state.value!!.filterItems())
    }

    // The names the filter screen (FilterAndSortFragment) and the product lister use.
    val filterState get() = mutableState
    val stateMapper get() = filterAndSortStateHelper
    val searchEvent get() = eventsMutable

    /** Closes the screen: the screen navigates up on this event. */
    val navigateBack get() = checkboxesMutable

    /** Whether the shown state is complete, so its products can be viewed. */
    val isEnabled: LiveData<Boolean> by lazy { state.map { it.isEnabled } }

    /** The rows of the filter list; the first observer starts the first search. */
    val adapterItems: LiveData<List<FilterAndSortAdapterItem>> by lazy {
        // Reading initialStateLazy.value runs the first-state setup once; each later state maps to
        // a new row list.
        initialStateLazy.value.map { filterState -> adapterItems(filterState) }
    }

    /** The state the product lister applies, set when the products are viewed. */
    val filterResults = MutableLiveData<FilterSortState>()

    /**
     * Pill sections come in the order sort, categories, sub-categories, price, and empty ones are
     * dropped; the new tag and then the deal tag follow when present. Example: with no
     * sub-categories and no deal tag, this gives three pill rows and one checkbox row, all sharing
     * the state's isEnabled.
     */
    private fun adapterItems(filterState: FilterSortState): List<FilterAndSortAdapterItem> {
        val resources = filterAndSortStateHelper.resourceProvider
        val enabled = filterState.isEnabled
        val pills = listOf(
            R.string.filter_and_sort_sorting_title to filterState.sortOptions,
            R.string.filter_and_sort_categories_title to filterState.categories,
            R.string.filter_and_sort_sub_categories_title to filterState.subCategories,
            R.string.filter_and_sort_price_title to filterState.priceRanges,
        ).filter { it.second.isNotEmpty() }
            .map { (title, filters) -> FilterAndSortAdapterItem.PillsFilter(resources.getString(title), filters, enabled) }
        val checkboxes = listOfNotNull(filterState.newFilter, filterState.dealFilter)
            .map { FilterAndSortAdapterItem.CheckboxFilter(it, enabled) }
        return pills + checkboxes
    }

    /** Searches again with only the default filters. */
    fun resetFilters() {
        // A null filter item rebuilds the whole state, clearing every selection and the sort
        // choice.
        eventsMutable.value = FilterSearchEvent.Loading
        search(null, filterInfo.defaultFilters)
    }

    /** Hands the chosen filters and sorting to the product lister and closes the screen. */
    fun onViewProductsClick() {
        // filterResults is set before the navigate-back event, so the state is in place when the
        // screen closes; with no state yet, only the event is sent.
        state.value?.let { filterResults.value = it }
        checkboxesMutable.value = FlagState()
    }

    /**
     * Loading precedes a first search or reset. Success follows an applied response or a failure
     * that falls back to a shown state. Failure means a search failed with nothing shown.
     */
    sealed class FilterSearchEvent {
        object Success : FilterSearchEvent()
        object Failure : FilterSearchEvent()
        object Loading : FilterSearchEvent()
    }
}

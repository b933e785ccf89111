/*
 * View model of the paged product lister. Property initialisers run in declaration order: the
 * default filters first, then a search client on the ranking index whose query is built from them,
 * then the paged list drawn from that client. A lazily built MediatorLiveData merges the paged
 * list, the product count and the filter flag into one screen state. The init block starts loading
 * the shopping list. The fragment drives refreshes, login prompts and filter selections through
 * the LiveData fields.
 */
package app.plp.ui

import analytics2.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.account.IsLoggedInUseCase
import app.filter.FilterItem
import app.filter.FilterSortState
import app.product.model.ProductUiModel
import app.search.ProductSearch
import app.search.buildFilterQuery
import app.search3.SearchPagingFactory
import app.search4.SearchIndexProvider
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.shoppinglist2.ShoppingListItemDataModel
import app.util.FlagState
import app.util.ResourceProvider
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.feature.products.filter.FilterInfo
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import screenstate.ScreenState

/**
 * The paged product lister (category, sub-category, new products, search results): pages the
 * Algolia products index with the list's default filters and the filters and sorting chosen on the
 * filter screen, and keeps the shopping-list quantities of the shown products.
 *
 * The searcher's answers go to SearchResultHandler and its failures to LoadErrorHandler; the paged
 * list, the product count and the filter flag make up the screen state (ProductListHandler,
 * PageNumberListener, HasMoreListener).
 */
class CalvaTorViewModel(
    private val observeShoppingListUseCase: ObserveShoppingListUseCase2,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    private val analyticsTracker: AnalyticsTracker2,
    private val resourceProvider: ResourceProvider,
    private val searchIndexProvider: SearchIndexProvider,
    private val searchPagingFactory: SearchPagingFactory,
    private val fragmentArgs: PagedCalvaTorFragmentArgs,
) : ViewModel() {
    /**
     * Read-only access to constructor dependencies for code that holds only the view model, such
     * as the handler classes given this instance.
     */
    val args: PagedCalvaTorFragmentArgs get() = fragmentArgs
    val tracker: AnalyticsTracker2 get() = analyticsTracker
    val searcherProvider: SearchIndexProvider get() = searchIndexProvider

    /** The list's own filters, which the filter screen starts from. */
    val filters: List<FilterItem> = when (fragmentArgs.calvaTorType) {
        // A category list filters on its own title as the category name; a null title becomes an
        // empty name.
        CalvaTorType.CATEGORY -> listOf(FilterItem.FilterOption.Category(fragmentArgs.title.orEmpty(), true))
        // A sub-category list filters on both its parent category and its own title. For example,
        // category "Garden" with title "Pots" gives two options.
        CalvaTorType.SUBCATEGORY -> listOf(
            FilterItem.FilterOption.Category(fragmentArgs.category.orEmpty(), true),
            FilterItem.FilterOption.SubCategory(fragmentArgs.title.orEmpty(), true),
        )
        // The new-products list is narrowed by a tag whose name is the localized filter title.
        CalvaTorType.NEW_PRODUCTS -> listOf(FilterItem.Tag.NewTag(resourceProvider.getString(R.string.filter_and_sort_new_title), true))
        // Search results start with no filters; only the search term narrows them.
        CalvaTorType.SEARCH_RESULTS -> emptyList()
    }

    /** The filters and sorting last applied from the filter screen. */
    var filterState: FilterSortState? = null
    val filterSelectionsLive = MutableLiveData<SingleEventWithValue<FilterInfo>>()
    /**
     * Starts false, so the merged state reports no active filters until something sets it.
     */
    val filtersActive = MutableLiveData(false)
    /**
     * Has no value until set, and a MediatorLiveData source with no value does not dispatch.
     * PageNumberListener therefore stays silent until the first count arrives.
     */
    val numberOfProducts = MutableLiveData<Int>()
    /**
     * Set by refreshProducts. The searcher's response and error subscribers read it to decide
     * whether to emit a refresh event.
     */
    var refreshRequested = false

    private val refreshEventsMutable = MutableLiveData<FlagState>()
    /**
     * The read-only view of refreshEventsMutable; only this class posts refresh events.
     */
    val refreshEvents: LiveData<FlagState> get() = refreshEventsMutable

    val mutableLoginEvents = MutableLiveData<SingleEventWithValue<LoginRegisterStartingScreen>>()
    /**
     * The read-only view of mutableLoginEvents.
     */
    val loginEvents: LiveData<SingleEventWithValue<LoginRegisterStartingScreen>> get() = mutableLoginEvents

    /**
     * Must be declared after filters, because its filter query is built from them during
     * construction.
     */
    val searcher = searchIndexProvider.wrappedClientForIndex(ProductSearch.RANKING).apply {
        // The query is set here only from the navigation arguments. Any later change must be
        // written to the searcher's query before invalidateProducts, which reuses it.
        query.query = fragmentArgs.searchTerm
        query.filters = filters.buildFilterQuery()
        // Subscribed before the handlers, which clear refreshRequested: the answer to a refresh
        // stops the pull-to-refresh spinner.
        response.subscribe { if (refreshRequested) refreshEventsMutable.value = FlagState() }
        error.subscribe { if (refreshRequested) refreshEventsMutable.value = FlagState() }
        // The result and error handlers receive the whole view model, so they can update its
        // LiveData fields and flags.
        response.subscribe(SearchResultHandler(this@CalvaTorViewModel))
        error.subscribe(LoadErrorHandler(this@CalvaTorViewModel))
    }

    /**
     * The paging factory pages through the searcher's results. The trailing block passed here
     * returns true for every call.
     */
    val productPagedList: LiveData<PagedList<ProductUiModel>> = searchPagingFactory.createPagedList(searcher) { true }

    /**
     * Lazy, so the mediator and its three sources are created only when uiState or
     * dispatchProducts first reads it.
     */
    val productsLazy = lazy {
        // Shows Loading until one of the source handlers sets a new state.
        MediatorLiveData<ScreenState<ProductsState>>(ScreenState.Loading()).apply {
            // Every listener gets both the mediator and the view model, so a change in any of the
            // three inputs can rebuild the combined state.
            addSource(productPagedList, ProductListHandler(this, this@CalvaTorViewModel))
            addSource(numberOfProducts, PageNumberListener(this, this@CalvaTorViewModel))
            addSource(filtersActive, HasMoreListener(this, this@CalvaTorViewModel))
        }
    }
    val uiState: LiveData<ScreenState<ProductsState>> get() = productsLazy.value

    /** The shopping-list items of the signed-in user, for the quantities on the shown products. */
    val filterOptions = MutableLiveData<List<ShoppingListItemDataModel>?>()
    /**
     * The read-only view of filterOptions, which holds the shopping-list items.
     */
    val products: LiveData<List<ShoppingListItemDataModel>?> get() = filterOptions

    init {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { ShoppingListLoader(this@CalvaTorViewModel).load() }
    }

    /**
     * Maps each shopping-list emission to its items; a null list maps to null.
     */
    fun getShoppingListUseCase() = observeShoppingListUseCase.observeShoppingList().map { it?.items }

    fun isLoggedIn(): Boolean = isLoggedInUseCase()

    /** Runs [block] with the loaded state and its products; nothing happens before products are loaded. */
    fun dispatchProducts(block: (ScreenState.ScreenStateContent<ProductsState>, ProductsState.Products) -> Unit) {
        // Returns without calling block while the state is Loading or any other non-content state.
        val loadedState = productsLazy.value.value as? ScreenState.ScreenStateContent<ProductsState> ?: return
        // Also returns when the loaded data is not the Products case.
        val products = loadedState.data as? ProductsState.Products ?: return
        block(loadedState, products)
    }

    /** Pages the products again from the first page, with the searcher's current index and query. */
    fun invalidateProducts() {
        // Invalidating the current data source makes the paged list build a new one that starts
        // from the first page. Before the first paged list exists, this does nothing.
        productPagedList.value?.dataSource?.invalidate()
    }

    fun refreshProducts() {
        // The flag must be set before invalidating, so the search answer for the new load is
        // recognised as the refresh's answer.
        refreshRequested = true
        invalidateProducts()
    }
}

/*
 * Shows a paged, single-column product list whose header, analytics screen and empty-state text
 * all follow the list type in the navigation arguments. The view is set up in onViewCreated, where
 * each view-model stream (products, filter results, UI state, refresh and login events) goes to a
 * handler object given this fragment. Those handlers call back into the public setters below, such
 * as updateNoResults and setRecyclerVisible. Tapping a product opens its details, acting on one
 * while logged out posts a login event, and a filter-selection event opens the filter and sort
 * screen.
 */
package com.action.consumerapp.feature.plp.paged

import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentPagedCalvaTorBinding
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.feature.products.filter.FilterInfo
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import app.ui.recycler.DividerDecoration
import app.filter.FilterAndSortViewModel
import app.shoppinglist3.observe
import app.navigation.navigate
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.plp.ui.AddToShoppingListLoginHandler
import app.plp.ui.FilterResultHandler
import app.plp.ui.PagedProductAdapter
import app.plp.ui.PagedCalvaTorFragmentArgs
import app.plp.ui.PagedCalvaTorTopBar
import app.plp.ui.ProductListUpdateHandler
import app.plp.ui.CalvaTorDirections
import app.plp.ui.CalvaTorViewModel
import app.plp.ui.RefreshProductsHandler
import plp.SwipeRefreshCallback
import app.plp.ui.UiStateHandler
import app.product.model.ProductUiModel
import calvator.CalvaTorNavigator
import recycler.disableItemChangeAnimations
import shoppinglist.ProductTrackingInformation
import statusbar.setStatusBarColor
import app.util.SingleEventWithValue

class PagedCalvaTorFragment() : Fragment(R.layout.fragment_paged_product_lister) {
    internal val navArgs: PagedCalvaTorFragmentArgs by navArgs()

    internal val binding by viewBinding(FragmentPagedCalvaTorBinding::class.java)

    /**
     * Nullable because it lives only as long as the view: created in onViewCreated and cleared in
     * onDestroyView, so the fragment holds no adapter while it has no view.
     */
    internal var adapter: PagedProductAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * Receives product events from the adapter.
     */
    private val productClickListener = object : CalvaTorNavigator {
        override fun onProductClick(product: ProductUiModel) {
            val direction = CalvaTorDirections.productDetailsAction(product.code)
            navigate(direction)
        }

        // Does nothing while the user is logged in; the login check is its only work.
        override fun onProductChanged(product: ProductUiModel) {
            val viewModel = productViewModel
            // Ask the user to log in first, starting from the screen this list was opened as
            if (!viewModel.isLoggedIn()) {
                // Maps each list type to a login starting screen, for example SUBCATEGORY to
                // LoginRegisterStartingScreen.SUBCATEGORY.
                val screen = when (viewModel.args.calvaTorType) {
                    CalvaTorType.SEARCH_RESULTS -> LoginRegisterStartingScreen.PRODUCT_SEARCH_RESULT_LIST
                    CalvaTorType.CATEGORY -> LoginRegisterStartingScreen.CATEGORY
                    CalvaTorType.SUBCATEGORY -> LoginRegisterStartingScreen.SUBCATEGORY
                    CalvaTorType.NEW_PRODUCTS -> LoginRegisterStartingScreen.PRODUCT_LISTER
                }
                // A new single event is posted each time; AddToShoppingListLoginHandler receives
                // it through loginEvents.
                viewModel.mutableLoginEvents.value = SingleEventWithValue(screen)
            }
        }
    }

    /**
     * A getter, so the screen is worked out again from navArgs on each access.
     */
    private val trackingScreen get() = when (navArgs.calvaTorType) {
        CalvaTorType.SEARCH_RESULTS -> AnalyticsEvent.Screen.ProductSearchResultList
        CalvaTorType.CATEGORY -> AnalyticsEvent.Screen.MainCategory
        CalvaTorType.SUBCATEGORY -> AnalyticsEvent.Screen.SubCategory
        CalvaTorType.NEW_PRODUCTS -> AnalyticsEvent.Screen.ProductList
    }

    private val navigator = SurveyTracker()

    private fun showScreen(screen: AnalyticsEvent.Screen, parent: Fragment?) {
        navigator.showSurvey(screen, parent)
    }

    /**
     * Runs every time the fragment starts, so the status bar colour is set and showSurvey is
     * called on each return to this screen, with no parent fragment.
     */
    override fun onStart() {
        super.onStart()
        val statusBarColor = R.color.white
        setStatusBarColor(statusBarColor)
        showScreen(trackingScreen, null)
    }

    /**
     * Created lazily on first use, with the navigation arguments passed to the view model.
     */
    internal val productViewModel: CalvaTorViewModel by viewModel { parametersOf(navArgs) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, SUBCATEGORY with category "Garden" and title "Tools" gives "Garden >
        // Tools". Search results use fixed text rather than a string resource.
        val headerTitle = when (navArgs.calvaTorType) {
            CalvaTorType.SEARCH_RESULTS -> "Search results"
            CalvaTorType.CATEGORY -> navArgs.title
            CalvaTorType.SUBCATEGORY -> "${navArgs.category} > ${navArgs.title}"
            CalvaTorType.NEW_PRODUCTS -> navArgs.title
        }
        val screen = trackingScreen
        val productTrackingInformation = ProductTrackingInformation(screen, headerTitle)
        // A fresh adapter is needed for each new view, because onDestroyView clears the previous
        // one.
        adapter = PagedProductAdapter(productClickListener, productTrackingInformation) // allocate a new adapter
        val recyclerView = binding.pagedCalvaTorRecyclerView
        // A span count of 1 gives a single column.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
        recyclerView.adapter = adapter!!
        recyclerView.disableItemChangeAnimations()
        recyclerView.addItemDecoration(DividerDecoration(requireContext()))

        binding.swipeRefreshLayout.setOnRefreshListener { productViewModel.refreshProducts() }

        binding.toolbar.apply {
            setContent {
                PagedCalvaTorTopBar(this@PagedCalvaTorFragment)()
            }
        }

        // This stream is observed with viewLifecycleOwner directly; the others go through the
        // observe helper.
        productViewModel.products.observe(viewLifecycleOwner, ProductListUpdateHandler(this))
        observe(filterViewModel.filterResults, FilterResultHandler(this))
        observe(productViewModel.uiState, UiStateHandler(this))
        observe(productViewModel.refreshEvents, RefreshProductsHandler(this))
        observe(productViewModel.loginEvents, AddToShoppingListLoginHandler(this))
        // The filter button opens the filter and sort screen with the list's filters and state.
        observe(productViewModel.filterSelectionsLive) { event ->
            if (!event.hasBeenHandled) {
                // Marked as handled before navigating, so the event cannot open the filter screen
                // a second time if it is delivered again.
                event.hasBeenHandled = true
                navigate(CalvaTorDirections.filterAndSortAction(event.value, navArgs.searchTerm))
            }
        }
    }

    /**
     * Resolved lazily with the id pagedCalvaTorFragment, on first use in onViewCreated. It starts
     * from the product view model's current filters and the search term, which is empty when there
     * is none.
     */
    private val filterViewModel: FilterAndSortViewModel by koinNavGraphViewModel(R.id.pagedCalvaTorFragment) {
        parametersOf(
            FilterInfo(productViewModel.filters, null),
            navArgs.searchTerm ?: "",
        )
    }

    /**
     * Only starts the refresh animation and sets its callback. A false value changes nothing here.
     */
    fun updateRefreshing(show: Boolean) {
        if (show) {
            binding.swipeRefreshLayout.setRefreshCallback(SwipeRefreshCallback(this))
            binding.swipeRefreshLayout.startRefreshing()
        }
    }

    fun updateNoResults(visible: Boolean) {
        val title: String
        val message: String?
        when (navArgs.calvaTorType) {
            CalvaTorType.SEARCH_RESULTS -> {
                title = getString(
                    R.string.product_search_result_list_no_results_title,
                    navArgs.searchTerm,
                )
                message = getString(R.string.product_search_result_list_no_results_message)
            }

            CalvaTorType.CATEGORY, CalvaTorType.SUBCATEGORY -> {
                title = getString(R.string.plp_empty_title, navArgs.title)
                message = null
            }

            CalvaTorType.NEW_PRODUCTS -> {
                title = getString(R.string.new_products_empty_title)
                message = null
            }
        }
        binding.pagedCalvaTorNoResults.setTitle(title)
        binding.pagedCalvaTorNoResults.setMessage(message)
        // The text is set even when visible is false, so the view keeps it ready for when it is
        // shown.
        binding.pagedCalvaTorNoResults.visibility = when {
            visible -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun setRecyclerVisible(value: Boolean) {
        binding.pagedCalvaTorRecyclerView.visibility = when {
            value -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun setFilterAndSortVisible(value: Boolean) {
        binding.pagedCalvaTorFilterAndSortComposeView.visibility = when {
            value -> View.VISIBLE
            else -> View.GONE
        }
    }

}

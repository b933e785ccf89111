package com.action.consumerapp.feature.search

import activityutils.hideKeyboard
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.algolia.model.AlgoliaSuggestion
import com.action.consumerapp.databinding.FragmentProductSearchBinding
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.SearchType
import com.google.android.material.snackbar.Snackbar
import events.trigger
import kotlinx.coroutines.flow.debounce
import extensions.setClickAction
import keyboard.setupKeyboardBehavior
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.list.ScrollToTopListener
import recycler.disableItemChangeAnimations
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.product.model.ProductUiModel
import app.search4.ProductSearchAdapter
import productsearch.ProductSearchViewModel
import app.search4.SearchNavDirections
import app.search4.SearchSuggestionsView
import app.search4.SuggestionAdapter
import shoppinglist.ProductTrackingInformation
import reactive.observeLiveData
import reactive.textChanges
import app.ui.recycler.IdleScrollListener
import statusbar.setStatusBarColorForFragment
import views.onNextGlobalLayout
import yr.k_2

class ProductSearchFragment : Fragment(R.layout.fragment_product_search) {

    private val screenTracker = SurveyTracker()
    private val viewModel: ProductSearchViewModel by viewModel()
    private val binding by viewBinding<FragmentProductSearchBinding>()
    private var resultsAdapter: ProductSearchAdapter? = null
    private var suggestionsAdapter: SuggestionAdapter? = null
    private var snackbar: Snackbar? = null
    /**
     * Trimmed, so surrounding spaces never reach search history, tracking or the view model.
     */
    private val searchTerm: String
        get() = binding.productSearchField.text.toString().trim()
    private var savedSoftInputMode: Int? = null

    private val listener = object : SearchSuggestionsView {
        override fun onSuggestionClick(suggestion: AlgoliaSuggestion) {
            viewModel.searchHistoryRepository.saveSearch(suggestion.query)
            navigateToResults(suggestion.query, SearchType.SUGGESTED_SEARCH)
        }

        override fun onProductClick(product: ProductUiModel) {
            // Read once so the saved history entry and the tracked event carry the same term.
            val term = searchTerm
            viewModel.searchHistoryRepository.saveSearch(term)
            viewModel.analyticsTracker.track(
                AnalyticsEvent.Action.Search(
                    Component.SEARCH_WINDOW,
                    SearchType.MANUAL_SEARCH,
                    term,
                    product.code,
                    false
                )
            )
            k_2.o(
                this@ProductSearchFragment,
                SearchNavDirections.openProductDetails(product.code)
            )
        }

        override fun onFavoriteClick(product: ProductUiModel) {
            val term = searchTerm
            // Only logged-in users get the term saved; guests get a login request instead.
            if (viewModel.userSession.isLoggedIn()) {
                viewModel.searchHistoryRepository.saveSearch(term)
            } else {
                viewModel.loginRequiredEvent.trigger()
            }
        }

        override fun refresh() {
            viewModel.searchHistoryRepository.saveSearch(searchTerm)
            navigateToResults(searchTerm, SearchType.MANUAL_SEARCH)
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks the keyboard as hidden whenever the fragment stops.
        viewModel.keyboardVisible.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The window belongs to the activity and outlives this view, so its soft input mode is
        // restored here rather than left for later screens.
        savedSoftInputMode?.let { requireActivity().window.setSoftInputMode(it) }
        resultsAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from another screen counts as a new view.
        trackScreen(AnalyticsEvent.Screen.ProductSearch, null)
        setStatusBarColorForFragment(R.color.white)
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured before setupKeyboardBehavior runs, so onDestroyView can put the activity window
        // back to this mode.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        setupKeyboardBehavior()

        resultsAdapter = ProductSearchAdapter(
            listener,
            ProductTrackingInformation(AnalyticsEvent.Screen.ProductSearch, "Search window"),
        )

        binding.searchRecyclerView.apply {
            adapter = resultsAdapter!!
            disableItemChangeAnimations()
            resultsAdapter!!.registerAdapterDataObserver(ScrollToTopListener(this))
            addOnScrollListener(IdleScrollListener { activity?.hideKeyboard() })
        }

        // Tapping a recent search only sets the field text; the debounced text-change flow below
        // then runs the search.
        val recentSearchesAdapter = SuggestionAdapter { term ->
            binding.productSearchField.setText(term)
        }
        suggestionsAdapter = recentSearchesAdapter
        with(binding) {
            recentSearchesRecyclerView.adapter = recentSearchesAdapter
            searchBackButton.setOnClickListener { requireActivity().onBackPressed() }
            // Clearing also goes through the text-change flow, so the view model receives the
            // empty term.
            searchClearButton.setOnClickListener { binding.productSearchField.setText("") }

            // Text changes of the search field, starting with its current text
            productSearchField.textChanges()
                .debounce(250L)
                .onEach { viewModel.searchInput(searchTerm) }
                .launchIn(lifecycle.coroutineScope)

            // Returning false lets the default editor action still run after the keyboard is
            // hidden.
            productSearchField.setOnEditorActionListener { _, _, _ ->
                activity?.hideKeyboard()
                false
            }
            clearRecentSearches.setClickAction { viewModel.clearSearchHistory() }
        }

        view.onNextGlobalLayout(viewModel::toggleBottomNavigationBar)
        val searchField = binding.productSearchField
        // Posted so focus and the soft keyboard are requested only after the field is attached.
        searchField.post {
            searchField.requestFocus()
            searchField.context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
        }

        // Only a true value shows the error; false or null dismisses any open snackbar and drops
        // the reference.
        observeLiveData(viewModel.searchError) { hasError ->
            if (hasError == true) {
                snackbar = Snackbar.make(binding.root, R.string.error_occurred, Snackbar.LENGTH_LONG)
                snackbar?.show()
            } else {
                snackbar?.dismiss()
                snackbar = null
            }
        }
        observeLiveData(viewModel.products) { resultsAdapter?.submitList(it) }
        observeLiveData(viewModel.suggestions) { suggestionsAdapter?.submitList(it) }
        // Recent searches show unless the state is exactly true, so null also shows them.
        observeLiveData(viewModel.searchState) { hasResults ->
            binding.recentSearchesGroup.isVisible = hasResults != true
        }
        observeLiveData(viewModel.navigation) { k_2.o(this@ProductSearchFragment, it) }
        // Any shopping list change rebinds every visible row, not just the changed product.
        viewModel.shoppingList.observe(viewLifecycleOwner) {
            resultsAdapter?.notifyDataSetChanged()
        }
    }

    private fun navigateToResults(searchTerm: String, searchType: SearchType) {
        k_2.o(
            this,
            SearchNavDirections.openCalvaTor(
                calvaTorType = CalvaTorType.SEARCH_RESULTS,
                searchTerm = searchTerm,
                searchType = searchType,
                toolbarTitle = "\"$searchTerm\""
            )
        )
    }

    fun trackScreen(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        screenTracker.showSurvey(screen, fragment)
    }
}

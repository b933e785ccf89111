/*
 * Runs the product search screen: a text field whose debounced changes go to observeSearchTerm, a
 * results list backed by ProductSearchAdapter and a list of recent searches. onViewCreated wires
 * the views and subscribes to view model data for errors, products, suggestions, search state,
 * navigation and shopping list quantities. It also records the window's soft input mode, which
 * onDestroyView restores. Taps in the list reach the listener object, which saves the term to the
 * search history and then tracks, navigates or asks for login. resultsAdapter exists only between
 * onViewCreated and onDestroyView, so later callbacks reach it through null-safe calls.
 */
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
import app.search4.BottomNavigationVisibilityFunction
import app.search4.ClearSearchHistoryAction
import app.search4.LiveDataObserver
import app.search4.ProductSearchAdapter
import app.search4.RecentSearchesUpdater
import app.search4.SearchEditorActionListener
import app.search4.SearchListItem
import app.search4.SearchResultsObserver
import app.search4.SuggestionClickAction
import app.search4.observeSearchTerm
import com.algolia.search.model.Attribute
import app.search4.ProductSearchViewModel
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

    /**
     * Used only by trackScreen.
     */
    private val screenTracker = SurveyTracker()
    val viewModel: ProductSearchViewModel by viewModel()
    val binding by viewBinding<FragmentProductSearchBinding>()
    var resultsAdapter: ProductSearchAdapter? = null
    var suggestionsAdapter: SuggestionAdapter? = null
    var snackbar: Snackbar? = null
    /**
     * Read fresh from the field on every access and trimmed, so "  lamp " gives "lamp".
     */
    val searchTerm: String
        get() = binding.productSearchField.text.toString().trim()
    /**
     * Stays null until onViewCreated, and onDestroyView restores the mode only when one was saved.
     */
    private var savedSoftInputMode: Int? = null

    private val listener = object : SearchSuggestionsView {
        // The suggestion's own query is saved and searched, not the text typed in the field.
        override fun onSuggestionClick(suggestion: AlgoliaSuggestion) {
            viewModel.searchHistoryRepository.saveSearch(suggestion.query)
            navigateToResults(suggestion.query, SearchType.SUGGESTED_SEARCH)
        }

        override fun onProductClick(product: ProductUiModel) {
            // Read once so the saved term and the tracked term are the same.
            val term = searchTerm
            viewModel.searchHistoryRepository.saveSearch(term)
            viewModel.tracker.track(
                AnalyticsEvent.Event.Search(
                    term,
                    product.code,
                    Component.SEARCH_WINDOW,
                    false,
                    SearchType.MANUAL_SEARCH
                )
            )
            // The product detail directions, built from the product code, are handed to k_2.o.
            k_2.o(
                this@ProductSearchFragment,
                SearchNavDirections.openProductDetails(product.code)
            )
        }

        override fun onFavoriteClick(product: ProductUiModel) {
            val term = searchTerm
            // A logged-in user only has the term saved; otherwise loginRequiredEvent fires and
            // nothing is saved.
            if (viewModel.isLoggedInUseCase()) {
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
        // Records in the view model that the keyboard is hidden once the screen is no longer
        // visible.
        viewModel.keyboardVisible.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts back the mode the activity had before this view was set up.
        savedSoftInputMode?.let { requireActivity().window.setSoftInputMode(it) }
        resultsAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // No fragment is passed, so the survey tracker gets null.
        trackScreen(AnalyticsEvent.Screen.ProductSearch, null)
        setStatusBarColorForFragment(R.color.white)
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before setupKeyboardBehavior runs, so the saved value is the mode the activity had
        // on arrival.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        setupKeyboardBehavior()

        resultsAdapter = ProductSearchAdapter(
            listener,
            ProductTrackingInformation(AnalyticsEvent.Screen.ProductSearch, "Search window"),
        )

        binding.searchRecyclerView.apply {
            adapter = resultsAdapter!!
            disableItemChangeAnimations()
            // Registered on the adapter so data changes reach ScrollToTopListener for this list.
            resultsAdapter!!.registerAdapterDataObserver(ScrollToTopListener(this))
            // The keyboard is hidden whenever scrolling comes to rest.
            addOnScrollListener(object : IdleScrollListener() { override val onIdle: () -> Unit = { activity?.hideKeyboard() } })
        }

        // A tapped recent search is written into the field, and that text change then goes through
        // the same debounced flow as typing.
        val recentSearchesAdapter = SuggestionAdapter { term ->
            binding.productSearchField.setText(term)
        }
        suggestionsAdapter = recentSearchesAdapter
        with(binding) {
            recentSearchesRecyclerView.adapter = recentSearchesAdapter
            searchBackButton.setOnClickListener { requireActivity().onBackPressed() }
            // An empty text also passes through the debounced flow, so observeSearchTerm sees the
            // cleared term.
            searchClearButton.setOnClickListener { binding.productSearchField.setText("") }

            // Text changes of the search field, starting with its current text
            productSearchField.textChanges()
                .debounce(250L)
                .onEach { observeSearchTerm(searchTerm, this@ProductSearchFragment) }
                .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

            // The search key saves the term and opens the results for it.
            productSearchField.setOnEditorActionListener(SearchEditorActionListener(this@ProductSearchFragment))
            clearRecentSearches.setClickAction(ClearSearchHistoryAction(this@ProductSearchFragment))
        }

        // The bottom navigation function runs once, after the next layout pass.
        view.onNextGlobalLayout(BottomNavigationVisibilityFunction(viewModel))
        val searchField = binding.productSearchField
        // Posting delays focus and the keyboard request until the field is attached; SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        searchField.post {
            searchField.requestFocus()
            searchField.context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
        }

        // Only true shows the error; false or null dismisses any current snackbar and drops the
        // reference.
        observeLiveData(viewModel.searchError) { hasError ->
            if (hasError == true) {
                snackbar = Snackbar.make(binding.root, R.string.error_occurred, Snackbar.LENGTH_LONG)
                snackbar?.show()
            } else {
                snackbar?.dismiss()
                snackbar = null
            }
        }
        observeLiveData(viewModel.products, SearchResultsObserver(this))
        // Each suggestion becomes a list item whose "query" attribute is highlighted with <em>
        // tags around the matched parts. The adapter then rebuilds its items. Nothing happens if
        // the adapter has already been cleared.
        observeLiveData(viewModel.suggestions) { suggestions ->
            resultsAdapter?.let { adapter ->
                adapter.suggestionItems = suggestions.map { suggestion ->
                    SearchListItem.Suggestion(
                        suggestion.query,
                        suggestion.objectID,
                        suggestion.highlightAttribute(Attribute("query"), { this }, "<em>", "</em>"),
                        SuggestionClickAction(adapter, suggestion)
                    )
                }
                adapter.rebuildItems()
            }
        }
        // Recent searches show while the state holds some (RecentSearchesUpdater).
        viewModel.searchState.value.observe(viewLifecycleOwner, LiveDataObserver(RecentSearchesUpdater(this)))
        // Each navigation value from the view model is passed to k_2.o.
        observeLiveData(viewModel.navigation) { k_2.o(this@ProductSearchFragment, it) }
        // Builds a map from product code to quantity, so items A×2 and B×1 give {A=2, B=1}. With
        // duplicate codes the last item wins. The whole list is then redrawn.
        viewModel.shoppingListLazy.value.observe(viewLifecycleOwner) { items ->
            resultsAdapter?.productPositions = items.associate { it.productCode to it.quantity }
            resultsAdapter?.notifyDataSetChanged()
        }
    }

    fun navigateToResults(searchTerm: String, searchType: SearchType) {
        // The toolbar title wraps the term in quotes, so lamp becomes "lamp".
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

    /**
     * The screen and the optional fragment are passed straight to the survey tracker.
     */
    fun trackScreen(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        screenTracker.showSurvey(screen, fragment)
    }
}

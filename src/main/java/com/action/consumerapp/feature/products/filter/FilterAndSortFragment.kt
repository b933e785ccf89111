/*
 * Hosts the filter and sort screen: a list of filter rows fed by the view model, a reset button, a
 * view products button and a full page error. Taps on rows come back through the adapter callback.
 * The callback tracks an analytics event, rebuilds the shared filter state from the current
 * snapshot and, for every change except a sort choice, notifies the view model. The view model's
 * streams then drive the views through the observers set up in onViewCreated. Back presses are
 * consumed here and handed to the view model instead of the default pop.
 */
package com.action.consumerapp.feature.products.filter

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration

import by.kirich1409.viewbindingdelegate.viewBinding

import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentFilterAndSortBinding

import analytics2.AnalyticsEvent

import errorpage.FullPageErrorUiModel

import events.call

import app.filter.FilterAdapter
import app.filter.FilterAndSortFragmentArgs
import app.filter.FilterAndSortScreenContent
import app.filter.FilterAndSortViewModel
import app.filter.FilterItem
import app.filter.UiStateLambda

import app.shoppinglist3.observe
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

import recycler.removeItemAnimator

import statusbar.setStatusBarColorForFragment

class FilterAndSortFragment : Fragment(R.layout.fragment_filter_and_sort) {
    internal val binding by viewBinding(FragmentFilterAndSortBinding::bind)

    private val args by navArgs<FilterAndSortFragmentArgs>()

    // Shared with the product lister screen through its back stack entry
    val viewModel by koinNavGraphViewModel<FilterAndSortViewModel>(R.id.pagedCalvaTorFragment) {
        // The filter info and search term come from the navigation arguments; a missing search
        // term is passed as an empty string.
        parametersOf(
            args.filterInfo,
            args.searchTerm ?: ""
        )
    }

    /**
     * Created enabled, so once registered it takes every back press while the view exists. It
     * tracks the leave event and leaves navigation to whoever observes navigateBack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.tracker.track(AnalyticsEvent.Event.FilterAndSort(null, 3, 3))
            viewModel.navigateBack.call()
        }
    }

    // Tracks the change and updates the filter state when a filter is checked or unchecked
    internal val filterAdapter = FilterAdapter { sectionTitle, filter, isChecked ->
        if (isChecked) {
            val event = if (filter is FilterItem.Tag) {
                val pillName = when (filter) {
                    is FilterItem.Tag.NewTag -> "New"
                    is FilterItem.Tag.DealTag -> "Weekdeal"
                    else -> filter.title
                }
                AnalyticsEvent.Event.FilterAndSort(pillName, 5, 2)
            } else {
                AnalyticsEvent.Event.FilterAndSort(5, sectionTitle, filter.facetName)
            }
            viewModel.tracker.track(event)
            // Every field of the new state is derived from this single snapshot. The non-null
            // assertion means a tap before filterState holds a value throws.
            val state = viewModel.filterState.value!!
            val stateMapper = viewModel.stateMapper
            // Only one sort option can be selected at a time
            val sortOptions = if (filter is FilterItem.FilterOption.SortableOption) {
                state.sortOptions.map { option ->
                    val isSelected = filter.title == option.title
                    when (option) {
                        is FilterItem.FilterOption.SortableOption.Relevance -> option.copy(isSelected = isSelected)
                        is FilterItem.FilterOption.SortableOption.Price -> option.copy(isSelected = isSelected)
                    }
                }
            } else {
                state.sortOptions
            }
            val categories = if (filter is FilterItem.FilterOption.Category) {
                stateMapper.updateCategories(state, filter)
            } else {
                state.categories
            }
            val subcategories = if (filter is FilterItem.FilterOption.SubCategory) {
                stateMapper.updateSubcategories(state, filter)
            } else {
                state.subCategories
            }
            val attributes = if (filter is FilterItem.FilterOption.PriceRange) {
                stateMapper.updateAttributes(state, filter)
            } else {
                state.priceRanges
            }
            // Only the tapped pill is replaced. The other pill keeps its current value from the
            // state.
            val newPill = if (filter is FilterItem.Tag.NewTag) filter.copy(isSelected = true) else state.newFilter
            val weekDealPill = if (filter is FilterItem.Tag.DealTag) filter.copy(isSelected = true) else state.dealFilter
            viewModel.filterState.value = state.copy(
                sortOptions = sortOptions,
                categories = categories,
                subCategories = subcategories,
                priceRanges = attributes,
                dealFilter = weekDealPill,
                newFilter = newPill
            )
            // A sort choice only updates the state. Every other checked filter, and every uncheck
            // below, also calls onFilterChanged.
            if (filter !is FilterItem.FilterOption.SortableOption) {
                viewModel.onFilterChanged(filter)
            }
        } else {
            val event = if (filter is FilterItem.Tag) {
                val pillName = when (filter) {
                    is FilterItem.Tag.NewTag -> "New"
                    is FilterItem.Tag.DealTag -> "Weekdeal"
                    else -> filter.title
                }
                AnalyticsEvent.Event.FilterAndSort(pillName, 6, 2)
            } else {
                AnalyticsEvent.Event.FilterAndSort(6, sectionTitle, filter.title)
            }
            viewModel.tracker.track(event)
            val state = viewModel.filterState.value!!
            val stateMapper = viewModel.stateMapper
            val categories = if (filter is FilterItem.FilterOption.Category) {
                stateMapper.updateCategories(state, filter)
            } else {
                state.categories
            }
            // Unchecking a category also clears its subcategories
            val subcategories = when (filter) {
                is FilterItem.FilterOption.Category -> emptyList()
                is FilterItem.FilterOption.SubCategory -> stateMapper.updateSubcategories(state, filter)
                else -> state.subCategories
            }
            val attributes = if (filter is FilterItem.FilterOption.PriceRange) {
                stateMapper.updateAttributes(state, filter)
            } else {
                state.priceRanges
            }
            val newPill = if (filter is FilterItem.Tag.NewTag) filter.copy(isSelected = false) else state.newFilter
            val weekDealPill = if (filter is FilterItem.Tag.DealTag) filter.copy(isSelected = false) else state.dealFilter
            // Sort options are carried over unchanged, so this path never deselects a sort option.
            viewModel.filterState.value = state.copy(
                sortOptions = state.sortOptions,
                categories = categories,
                subCategories = subcategories,
                priceRanges = attributes,
                dealFilter = weekDealPill,
                newFilter = newPill
            )
            viewModel.onFilterChanged(filter)
        }
    }

    /**
     * Runs on every resume, not only the first, so the screen view event is tracked again after
     * returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.tracker.track(AnalyticsEvent.Event.FilterAndSort(null, 1, 3))
        setStatusBarColorForFragment(R.color.white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second callback.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.toolbar.setContent {
            FilterAndSortScreenContent(this@FilterAndSortFragment)()
        }

        binding.recyclerView.apply {
            adapter = filterAdapter
            removeItemAnimator()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        binding.resetButton.setOnClickListener {
            viewModel.resetFilters()
        }
        binding.viewProductsButton.setOnClickListener {
            viewModel.onViewProductsClick()
        }

        // The error page is set up once with its retry action. Retrying resets the filters, the
        // same as the reset button.
        with(binding.filterAndSortFullPageError) {
            showErrorPage(
                FullPageErrorUiModel(),
                true,
                null,
            ) { viewModel.resetFilters() }
        }

        // Each observer below maps one view model stream onto one view. A new list is handed to
        // the adapter, and a pills change redraws every row.
        observe(viewModel.isEnabled) { isEnabled ->
            binding.viewProductsButton.isEnabled = isEnabled
        }
        observe(viewModel.adapterItems) { adapterItems ->
            filterAdapter.submitList(adapterItems)
        }
        observe(viewModel.checkboxes) { findNavController().navigateUp() }
        observe(viewModel.pills) { filterAdapter.notifyDataSetChanged() }
        // The list is hidden for as long as loading is true.
        observe(viewModel.loading) { isLoading -> binding.recyclerView.isVisible = !isLoading }
        observe(viewModel.pillFiltersLiveData) { binding.resetButton.isVisible = false }
        // Any new sort options jump the list back to its first row.
        observe(viewModel.sortOptions) { binding.recyclerView.scrollToPosition(0) }
        observe(viewModel.eventsLazy.value, UiStateLambda(this))
    }
}

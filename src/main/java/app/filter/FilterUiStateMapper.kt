/*
 * Turns a product search response and the current FilterSortState into filter items for the filter
 * screen. The New and Deal tag builders return null when a tag of that kind is already in the old
 * list or the response's flag values lack "true", so each tag is added once. The companion's
 * update functions take one tapped option and return a fresh ArrayList with that option's
 * selection flipped, leaving the input state untouched.
 */
package app.filter

import app.clock.ComposeStateFactory.ensureFilterOptionItemsAreSelectionStable
import app.model.ProductSearchResponse
import app.util.ResourceProvider
import com.action.consumerapp.R

class FilterUiStateMapper(
    val resourceProvider: ResourceProvider,
    val priceRangeMapper: PriceRangeMapper,
) {
    /**
     * Example: if oldFilterItems already holds a NewTag, the result is null even when isNewValues
     * contains "true"; otherwise a NewTag titled from resources is built with the given
     * isSelected.
     */
    fun createNewItem(
        response: ProductSearchResponse,
        isSelected: Boolean,
        oldFilterItems: List<FilterItem>,
    ): FilterItem.Tag.NewTag? =
        if (oldFilterItems.any { it is FilterItem.Tag.NewTag }) {
            null
        } else if (response.isNewValues.contains("true")) {
            FilterItem.Tag.NewTag(resourceProvider.getString(R.string.filter_and_sort_new_title), isSelected)
        } else {
            null
        }

    /**
     * Same rule as createNewItem, checked against DealTag and isDealValues.
     */
    fun createDealItem(
        response: ProductSearchResponse,
        isSelected: Boolean,
        oldFilterItems: List<FilterItem>,
    ): FilterItem.Tag.DealTag? =
        if (oldFilterItems.any { it is FilterItem.Tag.DealTag }) {
            null
        } else if (response.isDealValues.contains("true")) {
            FilterItem.Tag.DealTag(resourceProvider.getString(R.string.filter_and_sort_deal_title), isSelected)
        } else {
            null
        }

    // The companion's state updates, as the filter screen and its view model call them on the mapper.
    fun applySelection(filterSortState: FilterSortState, response: ProductSearchResponse) = Companion.applySelection(filterSortState, response)

    fun updateCategories(state: FilterSortState, category: FilterItem.FilterOption.Category) = updateSelectedOption(state, category)

    fun updateSubcategories(state: FilterSortState, subCategory: FilterItem.FilterOption.SubCategory) = updateOptionSelection(state, subCategory)

    fun updateAttributes(state: FilterSortState, priceRange: FilterItem.FilterOption.PriceRange) = updateSwitches(state, priceRange)

    object FilterOptionLabelSelector : (FilterItem.FilterOption.SubCategory) -> String {
        override fun invoke(p1: FilterItem.FilterOption.SubCategory) = p1.title
    }

    companion object {
        /**
         * Builds one SubCategory per name in the response, selected only if the state holds a
         * selected entry with the same title; names absent from the state start unselected.
         */
        fun applySelection(
            filterSortState: FilterSortState,
            response: ProductSearchResponse,
        ): List<FilterItem.FilterOption.SubCategory> =
            response.subCategories
                .map { FilterItem.FilterOption.SubCategory(it, filterSortState.subCategories.find { item -> item.title == it }?.isSelected == true) }
                .ensureFilterOptionItemsAreSelectionStable(FilterOptionLabelSelector)

        /**
         * Single choice: the tapped category becomes selected only if it was unselected, and every
         * other category is cleared. Example: tapping an already selected category leaves all
         * categories unselected.
         */
        fun updateSelectedOption(
            filterSortState: FilterSortState,
            category: FilterItem.FilterOption.Category,
        ): ArrayList<FilterItem.FilterOption.Category> =
            filterSortState.categories
                .map {
                    FilterItem.FilterOption.Category(
                        it.title,
                        category.title == it.title && !category.isSelected,
                    )
                }.toCollection(ArrayList())

        /**
         * Multi choice: only the range whose title matches is flipped; copy keeps facetName and
         * the other fields unchanged.
         */
        fun updateSwitches(
            filterSortState: FilterSortState,
            priceRange: FilterItem.FilterOption.PriceRange,
        ): ArrayList<FilterItem.FilterOption.PriceRange> =
            filterSortState.priceRanges
                .map {
                    it.copy(
                        isSelected = if (priceRange.title == it.title) !priceRange.isSelected else it.isSelected,
                    )
                }
                .toCollection(ArrayList())

        /**
         * Works like updateSwitches for subcategories, but rebuilds each item from its title and
         * flag.
         */
        fun updateOptionSelection(
            filterSortState: FilterSortState,
            subCategory: FilterItem.FilterOption.SubCategory,
        ): ArrayList<FilterItem.FilterOption.SubCategory> =
            filterSortState.subCategories
                .map {
                    FilterItem.FilterOption.SubCategory(
                        it.title,
                        if (subCategory.title == it.title) !subCategory.isSelected else it.isSelected,
                    )
                }
                .toCollection(ArrayList())
    }
}

/*
 * Rows of the filter list: a titled section of option pills, or one tag checkbox, each carrying
 * whether it can be used.
 */
package app.filter

sealed class FilterAndSortAdapterItem {

    data class PillsFilter(
        val title: String,
        val filters: List<FilterItem.FilterOption>,
        val isEnabled: Boolean,
    ) : FilterAndSortAdapterItem()

    data class CheckboxFilter(
        val filter: FilterItem.Tag,
        val isEnabled: Boolean,
    ) : FilterAndSortAdapterItem()
}

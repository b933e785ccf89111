package app.filter

sealed class FilterItem2 {

    /**
     * One titled group of options shown as pills.
     */
    data class PillsFilter(
        val title: String,
        val filters: List<FilterItem.FilterOption>,
        val isEnabled: Boolean,
    ) : FilterItem2()

    data class CheckboxFilter(
        val filter: FilterItem.Tag,
        val isEnabled: Boolean,
    ) : FilterItem2()
}

/*
 * Forwards a pill toggle to the filter adapter together with the title of the section the pill
 * belongs to.
 */
package app.filter

class PillToggleHandler2(
    private val viewModel: FilterAdapter,
    private val pillFilter: FilterAndSortAdapterItem.PillsFilter

) : (FilterItem.FilterOption, Boolean) -> Unit {

    override fun invoke(pill: FilterItem.FilterOption, isChecked: Boolean) {
        viewModel.onFilterChanged(pillFilter.title, pill, isChecked)
    }
}

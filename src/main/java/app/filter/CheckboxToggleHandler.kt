/*
 * Forwards a tag checkbox toggle to the filter adapter, passing null as the section title.
 */
package app.filter

class CheckboxToggleHandler(
    private val viewModel: FilterAdapter
) : (FilterItem.Tag, Boolean) -> Unit {

    override fun invoke(checkbox: FilterItem.Tag, isChecked: Boolean) {
        viewModel.onFilterChanged(null, checkbox, isChecked)
    }
}

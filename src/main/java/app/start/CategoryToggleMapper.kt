/*
 * Flips isSelected on the category whose title matches the tapped one, and sets looksEnabled to
 * false on every category, matched or not.
 */
package app.start

import ui.categorypicker.CategoryUiModel

class CategoryToggleMapper(private val category: CategoryUiModel) : (CategoryUiModel) -> CategoryUiModel {
    override fun invoke(item: CategoryUiModel): CategoryUiModel {
        val itemCategoryTitle = item.title
        val selectedCategoryTitle = category.title
        return if (itemCategoryTitle != selectedCategoryTitle) {
            item.copy(looksEnabled = false)
        } else {
            item.copy(isSelected = !item.isSelected, looksEnabled = false)
        }
    }
}

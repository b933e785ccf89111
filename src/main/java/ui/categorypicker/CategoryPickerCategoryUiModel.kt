/*
 * Holds one category row's display state, with optional colour strings that the adapter resolves.
 */
package ui.categorypicker

data class CategoryPickerCategoryUiModel(
    val title: String,
    val isSelected: Boolean,
    val looksEnabled: Boolean,
    val isEnabled: Boolean,
    val textColor: String?,
    val backgroundColor: String?
)

/*
 * Describes one picker entry: title, selected and enabled flags, and an optional background color.
 */
package app.category.model

data class CategoryPickerCategory(
    val title: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val backgroundColor: String?,
)

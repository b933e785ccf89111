/*
 * Holds one toggle button's label and whether it is currently selected.
 */
package app.togglebutton

data class ToggleButtonUiModel (
    val title: String,
    val isSelected: Boolean,
)

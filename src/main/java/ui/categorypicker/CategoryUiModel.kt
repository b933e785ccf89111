package ui.categorypicker

/** The category picker row model under the name the home screen code uses. */
typealias CategoryUiModel = CategoryPickerCategoryUiModel

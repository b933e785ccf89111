package ui.categorypicker

/** The category picker's row mapper under the name its Koin definition builds. */
typealias CategoryPickerViewModel = CategoryPickerCategoryUiModelMapper

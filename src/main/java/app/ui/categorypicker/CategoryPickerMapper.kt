package app.ui.categorypicker

/** The category picker's row mapper under the name it is registered by in Koin. */
typealias CategoryPickerMapper = ui.categorypicker.CategoryPickerCategoryUiModelMapper

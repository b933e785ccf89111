package app.categorypicker

/**
 * The category picker's selection mapping. CategoryPickerRepository marks the selected categories
 * itself, so it holds nothing.
 */
class CategoryPickerSelectionMapper

/** The same mapper under the name its Koin definition builds. */
typealias EmptyCache = CategoryPickerSelectionMapper

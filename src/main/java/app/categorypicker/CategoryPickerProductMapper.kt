package app.categorypicker

/**
 * The category picker's product mapping. CategoryPickerRepository maps the products with
 * AlgoliaProductMapper, so it holds nothing.
 */
class CategoryPickerProductMapper

/** The same mapper under the name its Koin definition builds. */
typealias EmptyRepository = CategoryPickerProductMapper

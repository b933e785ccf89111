package app.categorypicker

/** The mapper under the name some callers import. */
typealias CategoryPickerCategoryMapper = app.mapping.CategoryPickerCategoryMapper

package app.mapping

/**
 * Category mapping for CategoryPickerRepository, which maps the categories itself, so it holds
 * nothing.
 */
class CategoryPickerCategoryMapper

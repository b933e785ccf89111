package ui.categorypicker

/**
 * The category picker's row mapping for HomeStateMapper. CategoryPickerCollector maps the rows
 * itself, so it holds nothing.
 */
class CategoryPickerCategoryUiModelMapper

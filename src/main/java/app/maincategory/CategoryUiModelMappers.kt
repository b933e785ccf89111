/*
 * Declares two classes with no members and no state.
 */
package app.maincategory

/**
 * The mappers the category use cases are built with. Nothing calls a member of theirs: the use cases
 * build MainCategoryUiModel and SubCategoryUiModel themselves.
 */
class MainCategoryUiModelMapper

class SubCategoryUiModelMapper

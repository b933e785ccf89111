package app.domain.category

/**
 * The sub-category mapping for CategoryRepository, which maps the sub-categories itself, so it
 * holds nothing.
 */
class SubCategoryMapper

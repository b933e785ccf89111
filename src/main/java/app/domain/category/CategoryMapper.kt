package app.domain.category

/**
 * The category mapping for CategoryRepository, which maps the categories itself, so it holds
 * nothing.
 */
class CategoryMapper

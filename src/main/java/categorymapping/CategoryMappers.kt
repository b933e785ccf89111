package categorymapping

/** The category mappers under the names their Koin definition imports. */
typealias CategoryMapper = app.domain.category.CategoryMapper
typealias SubCategoryMapper = app.domain.category.SubCategoryMapper

package categorymapping

/**
 * The mappers CategoryRepository is built with (CreateNotificationUseCaseDefinition). Nothing calls
 * a member of theirs: the repository maps the GraphQL category fields itself.
 */
class CategoryMapper

class SubCategoryMapper

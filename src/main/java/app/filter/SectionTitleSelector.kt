package app.filter

/**
 * Returns a category option's title, as a function object.
 */
object SectionTitleSelector : Function1<FilterItem.FilterOption.Category, String> {
    override fun invoke(it: FilterItem.FilterOption.Category): String {
        return it.title
    }
}

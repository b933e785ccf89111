/*
 * Returns a subcategory option's title, as a function object.
 */
package app.filter

object OptionTitleSelector : Function1<FilterItem.FilterOption.SubCategory, String> {
    override fun invoke(it: FilterItem.FilterOption.SubCategory): String {
        return it.title
    }
}

/*
 * Converts a filter item to its JSON filter form through toJsonFilter, typed as Any.
 */
package app.filter

import app.search.toJsonFilter

object FilterItemMapper : (FilterItem) -> Any {
    override fun invoke(filter: FilterItem): Any {
        return filter.toJsonFilter()
    }
}

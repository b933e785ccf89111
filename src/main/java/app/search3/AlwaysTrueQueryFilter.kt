/*
 * Predicate on a Query that returns true for every input.
 */
package app.search3

import com.algolia.search.model.search.Query

object AlwaysTrueQueryFilter : Function1<Query, Boolean> {
    override fun invoke(p1: Query): Boolean = true
}

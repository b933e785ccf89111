/*
 * Casts both values to TagEntry, which fails for null or any other type, then returns o3_2.g(null,
 * null) without passing the entries on.
 */
package app.content2

import app.misc.o3_2
import java.util.Comparator
import te.TagEntry

class TagComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        a as TagEntry
        b as TagEntry
        return o3_2.g(null, null)
    }
}

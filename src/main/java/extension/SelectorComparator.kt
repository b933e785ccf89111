/*
 * Orders items by the values a selector extracts; a null result sorts before any non-null one.
 */
package extension

internal class SelectorComparator<T>(
    private val selector: (T) -> Comparable<*>?,
) : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T,
    ): Int = compareValues(selector(o1), selector(o2))
}

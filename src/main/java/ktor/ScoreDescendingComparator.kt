/*
 * Orders Pairs by their Float second value, largest first; a null second value sorts last.
 */
package ktor

class ScoreDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) =
        compareValues((o2 as Pair<*, *>).second as Float?, (o1 as Pair<*, *>).second as Float?)
}

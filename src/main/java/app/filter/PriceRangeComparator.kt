package app.filter

import java.util.Comparator

// Orders "from-to" ranges by their lower bound
class PriceRangeComparator<T> : Comparator<String> {
    /**
     * Numeric order: "5-10" sorts before "10-20"; a non-integer lower bound throws.
     */
    override fun compare(
        a: String?,
        b: String?,
    ) = compareValues(
        a!!.split("-").first().toInt(),
        b!!.split("-").first().toInt(),
    )
}

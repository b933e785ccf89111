/*
 * Tokenized string that orders by its original text alone, ignoring token boundaries and highlight
 * flags.
 */
package highlight

data class HighlightedString internal constructor(
    val original: String,
    val tokens: List<HighlightToken>
) : Comparable<HighlightedString> {
    override fun compareTo(other: HighlightedString): Int {
        return original.compareTo(other.original)
    }
}

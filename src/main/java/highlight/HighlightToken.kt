/*
 * One piece of a tokenized string, flagged by whether it sat between highlight tags.
 */
package highlight

data class HighlightToken(
    val content: String,
    val highlighted: Boolean
)

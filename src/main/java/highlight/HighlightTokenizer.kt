/*
 * Splits a string into plain and highlighted tokens, where highlighted text is whatever lies
 * between preTag and postTag, with the tags dropped. Instances are used as a function from String
 * to HighlightedString, which also keeps the original input.
 */
package highlight

import java.util.regex.Pattern

internal class HighlightTokenizer(
    private val preTag: String,
    private val postTag: String,
) : (String) -> HighlightedString {

    /**
     * Both tags are quoted so they match literally, and the lazy .*? makes each match end at the
     * nearest postTag; since . skips line breaks, a tagged span containing one is not matched.
     */
    private val pattern = Pattern
        .quote(preTag)
        .plus(".*?")
        .plus(Pattern.quote(postTag))
        .toRegex()

    override fun invoke(input: String): HighlightedString {
        var currentPos = 0
        val tokens = mutableListOf<HighlightToken>()

        pattern
            .findAll(input)
            .forEach { match ->
                val matchStart = input.indexOf(match.value, startIndex = currentPos)
                val fullTokenLength = match.value.length
                val fullToken = input.substring(startIndex = currentPos, endIndex = matchStart)
                val highlighted = input.substring(
                    startIndex = matchStart + preTag.length,
                    endIndex = (matchStart + fullTokenLength) - postTag.length,
                )

                // A match starting right at currentPos would give an empty plain token, so none is
                // added; for example, with tags <em> and </em>, "a<em>b</em>c" gives a, then b
                // highlighted, then c.
                if (currentPos != matchStart) {
                    tokens.add(
                        HighlightToken(
                            content = fullToken,
                            highlighted = false
                        )
                    )
                }

                tokens.add(
                    HighlightToken(
                        content = highlighted,
                        highlighted = true
                    )
                )

                // Moves past the closing tag so the next indexOf search and the plain-text slice
                // start after this match.
                currentPos = matchStart + fullTokenLength
            }

        // Text after the last match, or the whole input when nothing matched, becomes a final
        // plain token.
        if (currentPos != input.length) {
            tokens.add(
                HighlightToken(
                    content = input.substring(currentPos),
                    highlighted = false
                )
            )
        }

        return HighlightedString(
            original = input,
            tokens = tokens
        )
    }

}

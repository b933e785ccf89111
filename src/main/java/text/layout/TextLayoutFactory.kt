/*
 * Builds a TextLayout by combining the length, styles, spans and width passed on each call with
 * the single-line flag, line starts and line limit fixed when the factory is constructed.
 */
package text.layout

import scope.LayoutScope

internal class TextLayoutFactory(
    private val singleLine: Boolean,
    private val lineStarts: List<Int>,
    private val layoutScope: LayoutScope,
    private val maxLines: Int
) : LayoutFactory {
    /**
     * The line count is the size of the stored line starts, not derived from length or spans, and
     * the direction is read from the scope at each call.
     */
    override fun createLayout(
        length: Int,
        styles: Array<StyleRange>,
        spans: List<SpanInfo>,
        width: Int
    ) = TextLayout(
        length = length,
        styles = styles,
        spans = spans,
        singleLine = singleLine,
        lineCount = lineStarts.size,
        layoutDirection = layoutScope.layoutDirection,
        width = width,
        maxLines = maxLines
    )
}

/*
 * A span source with no lines or spans; every baseline is zero.
 */
package text.layout

object EmptyLayoutSource : SpanSource {
    override val lineCount = 0
    override val firstBaseline = 0
    override val lastBaseline = 0
    override val spans = emptyList<LayoutSpan>()
}

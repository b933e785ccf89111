package text.layout

internal class LineHeightSupplier(
    private val paragraph: Paragraph,
    private val layoutInfo: LayoutInfo
) : () -> Float {
    // The state value adds a fractional part to the height.
    override fun invoke() =
        if (paragraph.isEmpty) layoutInfo.lastBaseline + 1f
        else paragraph.height + paragraph.lineHeight.state.value / 100_000f
}

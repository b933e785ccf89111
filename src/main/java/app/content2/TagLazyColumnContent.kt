/*
 * Casts its argument to h0_2 and calls b with the tag count, null, a TagItemMapper whose results
 * are always null, and a TagListItems wrapped by el.c0_2.z. Both helpers read the same tags list.
 */
package app.content2

import te.TagEntry
import u0.h0_2

class TagLazyColumnContent(
    private val tags: List<TagEntry>,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val receiver = arg as h0_2
        val preview = TagItemMapper(
            tags,
            NullTagMapper,
        )
        val itemFactory = TagListItems(tags)
        receiver.b(
            tags.size,
            null,
            preview,
            el.c0_2.z(
                -632812321,
                itemFactory,
                true,
            ),
        )
        return Unit
    }
}

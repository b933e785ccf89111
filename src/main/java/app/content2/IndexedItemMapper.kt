/*
 * Turns a list index into the mapper's result for the item at that index; an index outside items
 * makes List.get throw IndexOutOfBoundsException.
 */
package app.content2

import app.tags.TagItem

class IndexedItemMapper(
    private val items: List<TagItem>,
    private val mapper: Function1<TagItem, Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper.invoke(items[index])
}

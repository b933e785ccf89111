/*
 * Looks up an element of items by index and passes it through mapper; since mapper must be
 * NullTagMapper, every result is null.
 */
package app.content2

class TagItemMapper(
    private val items: List<*>,
    mapper: NullTagMapper,
) : (Any?) -> Any? {
    private val mapper: (Any?) -> Any? = mapper

    /**
     * arg must be a Number whose Int value is a valid index into items, or the lookup fails.
     */
    override fun invoke(arg: Any?): Any? = mapper.invoke(items[(arg as Number).toInt()])
}

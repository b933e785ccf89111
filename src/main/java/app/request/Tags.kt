/*
 * Wraps a class-keyed map so that equality, hash and text all come from the map; EMPTY is a shared
 * instance over an empty map.
 */
package app.request

internal class Tags(
    @get:JvmSynthetic
    val tags: Map<Class<*>, Any?>,
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Tags && tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }

    companion object {
        @JvmField val EMPTY = Tags(emptyMap())
    }
}

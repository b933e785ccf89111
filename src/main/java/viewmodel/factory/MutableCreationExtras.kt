package viewmodel.factory

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A mutable [CreationExtras] that starts with a copy of the given extras.
 */
class MutableCreationExtras(initialExtras: CreationExtras = Empty): CreationExtras() {
    /**
     * Copies the entries, so later changes here leave initialExtras unaffected.
     */
    init {
        map.putAll(initialExtras.map)
    }

    /**
     * Associates the given [key] with [t]
     */
    operator fun <T> set(key: CreationExtras.Key<T>, t: T) {
        map[key] = t
    }

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }
}

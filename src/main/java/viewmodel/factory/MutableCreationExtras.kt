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
}

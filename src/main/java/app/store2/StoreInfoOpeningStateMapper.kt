/*
 * Pairs a resource provider with a sealed open or closed state, each carrying its display text as
 * a DateTime.
 */
package app.store2

import app.util.ResourceProvider
import text.DateTime

class StoreInfoOpeningStateMapper(val resourceProvider: ResourceProvider) {
    sealed class OpeningState(open val text: DateTime) {
        class Open(override val text: DateTime) : OpeningState(text)
        class Closed(override val text: DateTime) : OpeningState(text)
    }
}

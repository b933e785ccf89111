package app.util

/**
 * A one-time event that carries [value], posted through LiveData. [hasBeenHandled] is set by the
 * observer that delivers it (see app.shoppinglist3.observeFragment), so the same event is not
 * handled twice.
 */
open class SingleEventWithValue<out T>(val value: T) {

    var hasBeenHandled: Boolean = false
}

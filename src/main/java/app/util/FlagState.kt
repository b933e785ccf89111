package app.util

/**
 * A one-time event without a payload of its own, posted through LiveData. [hasBeenHandled] is set
 * by the observer that delivers it (see app.shoppinglist3.observeFragment), so a redelivery after a
 * configuration change is skipped. [value] carries an optional flag, e.g. FlagState(true).
 */
open class FlagState(val value: Boolean = true) {

    var hasBeenHandled: Boolean = false
}

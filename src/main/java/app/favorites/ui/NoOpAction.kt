/*
 * Shared empty click handler, used as a default so callers can omit one.
 */
package app.favorites.ui

object NoOpAction : () -> Unit {
    override fun invoke() {}
}

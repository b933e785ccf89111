/*
 * Reports false to onDismissed each time the action is invoked.
 */
package app.pribevik.ui

class DismissedAction(private val onDismissed: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissed(false)
    }
}

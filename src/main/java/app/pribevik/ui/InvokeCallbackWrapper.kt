/*
 * Calls the wrapped callback once per invoke and adds no other behaviour.
 */
package app.pribevik.ui

class InvokeCallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

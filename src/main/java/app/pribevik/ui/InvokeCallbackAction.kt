/*
 * Forwards each invoke straight to the wrapped no-argument callback.
 */
package app.pribevik.ui

class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

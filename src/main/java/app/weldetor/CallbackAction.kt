/*
 * Wraps a lambda as a function type and forwards each invoke call to it.
 */
package app.weldetor

class CallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

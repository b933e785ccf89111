/*
 * A shared no-argument function that does nothing when called.
 */
package ui.focus

internal object UnitProvider : Function0<Unit> {
    override fun invoke() {
        // do nothing
    }
}

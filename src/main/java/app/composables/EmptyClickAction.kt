/*
 * Supplies a shared do-nothing click handler for use as a default.
 */
package app.composables

object EmptyClickAction: () -> Unit{
    override fun invoke() {
    }
}

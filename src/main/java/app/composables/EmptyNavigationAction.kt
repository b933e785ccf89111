/*
 * Shared do-nothing handler, used as the default for TopBar's navigation clicks.
 */
package app.composables

object EmptyNavigationAction: () -> Unit{
    override fun invoke() {
    }
}

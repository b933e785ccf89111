/*
 * Zero-argument function object that forwards each call to the listener's onExitEditQuantityMode.
 */
package app.shoppinglist.ui

class ExitEditQuantityModeReference(private val listener: ShoppingListItemListener) : Function0<Unit> {
    override fun invoke() {
        listener.onExitEditQuantityMode()
    }
}

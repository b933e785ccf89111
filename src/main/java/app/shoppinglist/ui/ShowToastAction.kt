/*
 * Shows the event's String value as a toast from the fragment; any other value type makes the cast
 * throw.
 */
package app.shoppinglist.ui

import app.ui.toast.showToast
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class ShowToastAction(private val fragment: ShoppingListFragment) :
    Function1<SingleEventWithValue<*>, Unit> {
    override fun invoke(event: SingleEventWithValue<*>) {
        val message = event.value as String
        fragment.showToast(message)
    }
}

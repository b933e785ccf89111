/*
 * Shows a snackbar with a retry action over the shopping list, anchored to the total-price area,
 * and stores it on the fragment, where the next state render dismisses it.
 */
package app.shoppinglist.ui

import snackbar.showSnackbar
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class ShowRetrySnackbarAction(private val fragment: ShoppingListFragment) :
    Function1<SingleEventWithValue<*>, Unit> {
    override fun invoke(event: SingleEventWithValue<*>) {
        // The event must carry an Int, or this cast throws.
        val value = event.value as Int

        fragment.snackbar = fragment.getBinding().shoppingListRecyclerView.showSnackbar(
            2,
            value,
            actionTextRes = R.string.toast_retry,
            actionClickListener = RetryClickAction(fragment),
            anchorView = fragment.getBinding().totalPriceArea
        )
    }
}

/*
 * FlagState handler that ignores the flag's value and posts the how-to reminder string resource as
 * a one-shot overlay message on the fragment's owner view model.
 */
package app.shoppinglist.ui

import app.util.FlagState
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class HowToReminderLambda(private val fragment: ShoppingListFragment) : (FlagState) -> Unit {
    override fun invoke(it: FlagState) {
        fragment
            .ownerViewModel
            .overlayMessageMutable
            .value = SingleEventWithValue(R.string.shopping_list_how_to_reminder)
    }
}

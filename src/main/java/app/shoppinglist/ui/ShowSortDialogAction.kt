package app.shoppinglist.ui

import app.util.SingleEventWithValue
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class ShowSortDialogAction(private val fragment: ShoppingListFragment) :
    Function1<SingleEventWithValue<*>, Unit> {

    override fun invoke(event: SingleEventWithValue<*>) {
        // The value must be a Boolean; the dismiss callback captures it.
        val needsSorting = event.value as Boolean

        val howToDialogFragment = HowToDialogFragment()
        // On dismiss, the how-to is marked seen; one shown by itself is followed by the reminder.
        howToDialogFragment.onDismissCallback = HowToDismissLambda(fragment, needsSorting)

        howToDialogFragment.show(fragment.childFragmentManager, null)
    }
}

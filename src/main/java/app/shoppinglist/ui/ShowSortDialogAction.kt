package app.shoppinglist.ui

import app.util.SingleEventWithValue
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class ShowSortDialogAction(private val fragment: ShoppingListFragment) :
    Function1<SingleEventWithValue<*>, Unit> {

    override fun invoke(event: SingleEventWithValue<*>) {
        // The value must be a Boolean; the dismiss callback captures it.
        val needsSorting = event.value as Boolean

        val howToDialogFragment = HowToDialogFragment()
        // On dismiss, sorting runs first when needed, then the how-to page is marked shown.
        howToDialogFragment.onDismissCallback = {
            if (needsSorting) fragment.viewModel.sortList()
            fragment.viewModel.howToPageShown()
        }

        howToDialogFragment.g0(fragment.j(), null)
    }
}

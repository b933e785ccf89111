package app.shoppinglist.ui

import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException

/**
 * Force refreshes the shopping list.
 *
 * The sync state is set to updating while the refresh runs and back to idle afterwards.
 * A failed call posts the update-failed message as an event.
 */
class ForceRefreshShoppingListContinuation (private val viewModel: ShoppingListViewModel) {
    suspend operator fun invoke() {
        try {
            // The finally block runs after success, after CallFailedException and after any other
            // exception, which still propagates, so the state never stays UPDATING.
            viewModel.syncState.value = ShoppingListViewModel.SyncState.UPDATING
            viewModel.forceRefreshShoppingListUseCase.call()
        } catch (ex: CallFailedException) {
            viewModel.intEvent.value = SingleEventWithValue(
                    R.string.shopping_list_update_failed_text_v2
            )
        } finally {
            viewModel.syncState.value = ShoppingListViewModel.SyncState.IDLE
        }
    }
}

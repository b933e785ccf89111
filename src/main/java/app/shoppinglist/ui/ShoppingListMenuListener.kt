/*
 * Handles the shopping list menu's commands by driving the fragment's view model. Each handler
 * first records an analytics event. It then either launches a suspending job in viewModelScope or
 * posts a value to one of the view model's event holders. Clearing the list and removing
 * struck-through items run only inside a confirmation dialog's callback. Sharing reads the current
 * UI state synchronously and builds the share text here.
 */
package app.shoppinglist.ui

import analytics2.AnalyticsEvent.Event
import androidx.lifecycle.viewModelScope
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment.Companion.showConfirmationDialog
import kotlinx.coroutines.launch

class ShoppingListMenuListener(private val fragment: ShoppingListFragment) : ShoppingListMenuCallback {
    /**
     * Restoring struck-through items needs no confirmation. this@with passes the view model, not
     * the coroutine scope, to the coroutine object, which is then invoked.
     */
    override fun onShowStruckthroughItems(): Unit = with(fragment.viewModel) {
        tracker.track(Event.UnstrikeFromShoppingListBulk)
        viewModelScope.launch { UnstrikeAllItemsCoroutine(this@with)() }
    }
    override fun onHideStruckthroughItems() {
        // Tracking and deletion sit inside the dialog callback, so nothing is tracked or removed
        // until the dialog calls it.
        fragment.showConfirmationDialog(R.string.shopping_list_alert_title_remove_struckthrough_products) {
            with(fragment.viewModel) {
                tracker.track(Event.RemoveStrikethroughBulk)
                viewModelScope.launch { deleteStruckThroughContinuation() }
            }
        }
    }
    override fun onShareList() = with(fragment.viewModel) {
        // Precondition: the UI state must already be a ShoppingList, or this cast throws
        // ClassCastException.
        val shoppingListUiModel = (lazyUiState.value.value as ShoppingListViewModel.UiState.ShoppingList).uiModel
        tracker.track(Event.ShareShoppingList)
        // Rows that are not product items are dropped before the list is split into open and
        // struck-through products.
        val products = shoppingListUiModel.items.filterIsInstance<ShoppingListItemUiModel>()
        val openProducts = products.filter { !it.isStruckThrough }
        val struckThroughProducts = products.filter { it.isStruckThrough }
        // Open products first, struck-through ones in their own section below
        val shareText = buildString {
            // Example: open A and struck-through B give the title, a newline, A, a newline, the
            // struck-through heading, a newline, then B. With no struck-through items, only the
            // title, a newline and the open products appear.
            append(generateShoppingListShareTextUseCase.resourceProvider.getString(R.string.share_shopping_list_title))
            append("\n")
            openProducts.forEach { append(generateShoppingListShareTextUseCase.formatProduct(it)) }
            if (struckThroughProducts.isNotEmpty()) {
                append("\n")
                append(generateShoppingListShareTextUseCase.resourceProvider.getString(R.string.share_shopping_list_struck_through))
                append("\n")
                struckThroughProducts.forEach { append(generateShoppingListShareTextUseCase.formatProduct(it)) }
            }
        }
        shareEvent.value = SingleEventWithValue(shareText)
    }

    override fun onClearList() {
        fragment.showConfirmationDialog(R.string.shopping_list_alert_title_remove_all_products) {
            with(fragment.viewModel) {
                tracker.track(Event.RemoveFromShoppingListBulk)
                viewModelScope.launch { emptyShoppingListContinuation() }
            }
        }
    }

    override fun onShowHowTo() = with(fragment.viewModel) {
        tracker.track(Event.HowToShoppingListOpened(false))
        // The false passed here matches the flag sent with the tracking event above.
        showHowToEvent.value = SingleEventWithValue(false)
    }
}

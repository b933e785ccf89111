package app.shoppinglist.ui

import androidx.lifecycle.viewModelScope
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment
import kotlinx.coroutines.launch

/**
 * Menu actions for the shopping list screen; each one records a tracking event before acting on
 * the fragment's view model.
 */
class ShoppingListMenuListener(private val fragment: ShoppingListFragment) : ShoppingListMenuCallback {
    override fun onShowStruckthroughItems(): Unit = with(fragment.viewModel) {
        tracker.track(ShowStruckThroughItemsEvent)
        viewModelScope.launch { unstrikeAllItems() }
    }
    override fun onHideStruckthroughItems() {
        // Tracking and deletion run inside the dialog callback rather than directly, so nothing
        // happens before the dialog responds.
        fragment.showConfirmationDialog(R.string.shopping_list_alert_title_remove_struckthrough_products) {
            with(fragment.viewModel) {
                tracker.track(DeleteStruckThroughEvent)
                viewModelScope.launch { deleteStruckThroughContinuation() }
            }
        }
    }
    override fun onShareList() = with(fragment.viewModel) {
        // Expects the loaded list state; any other state makes this cast throw.
        val shoppingListUiModel = (lazyUiState.value.value as ShoppingListViewModel.State.ShoppingList).uiModel
        tracker.track(ShareShoppingListEvent)
        // Only product items are shared; other list item types are left out.
        val products = shoppingListUiModel.items.filterIsInstance<ShoppingListProductItem>()
        val openProducts = products.filter { !it.isStruckThrough }
        val struckThroughProducts = products.filter { it.isStruckThrough }
        // Open products first, struck-through ones in their own section below
        val shareText = buildString {
            append(shareTextGenerator.context.getString(R.string.share_shopping_list_title))
            append("\n")
            openProducts.forEach { append(shareTextGenerator.formatProduct(it)) }
            // The struck-through header is written only when at least one struck-through product
            // exists.
            if (struckThroughProducts.isNotEmpty()) {
                append("\n")
                append(shareTextGenerator.context.getString(R.string.share_shopping_list_struck_through))
                append("\n")
                struckThroughProducts.forEach { append(shareTextGenerator.formatProduct(it)) }
            }
        }
        shareEvent.value = SingleEventWithValue(shareText)
    }

    override fun onClearList() {
        fragment.showConfirmationDialog(R.string.shopping_list_alert_title_remove_all_products) {
            with(fragment.viewModel) {
                tracker.track(DeleteAllEvent)
                viewModelScope.launch { emptyShoppingListContinuation() }
            }
        }
    }

    override fun onAddAllToCart() = with(fragment.viewModel) {
        tracker.track(HowToShoppingListOpened(false))
        showHowToEvent.value = SingleEventWithValue(false)
    }
}

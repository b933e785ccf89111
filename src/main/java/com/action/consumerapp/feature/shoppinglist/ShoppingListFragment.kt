/*
 * Shows the shopping list in a RecyclerView fed by a ShoppingListAdapter, with a Compose top bar
 * and a swipe-to-refresh layout. onViewCreated wires up the list, the swipe gestures and the
 * bottom padding. It then subscribes helper objects, each built with this fragment, to the view
 * model's state and event streams, and those helpers reach back through the internal fields and
 * getBinding. onResume logs the screen view and launches a list update on the view model's scope.
 * showConfirmationDialog opens at most one dialog with its tag at a time.
 */
package com.action.consumerapp.feature.shoppinglist

import analytics2.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.util.SingleEventWithValue
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentShoppingListBinding
import com.google.android.material.snackbar.Snackbar
import app.ui.recycler.LambdaIdleScrollListener
import app.composables.TopBar
import statusbar.setStatusBarColorForFragment
import kotlinx.coroutines.launch
import app.shoppinglist3.observe
import app.main.MainViewModel
import app.model.ProductBeingEdited
import app.cache.productBeingEdited
import app.navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.product.model.ProductUiModel
import app.shoppinglist.ui.ClearLoggedOutErrorAction
import app.shoppinglist.ui.CopyTextLambda
import app.shoppinglist.ui.DisableRefreshAction
import app.shoppinglist.ui.EnableRefreshAction
import app.shoppinglist.ui.HowToReminderLambda
import app.shoppinglist.ui.ItemQuantityChangeHandler
import app.shoppinglist.ui.LoadingStateAction
import app.shoppinglist.ui.OnShoppingListItemActionHandler
import app.shoppinglist.ui.RecyclerPaddingListener
import app.shoppinglist.ui.ShareTextLambda
import app.shoppinglist.ui.ShoppingListAdapter
import app.shoppinglist.ui.ShoppingListDirections
import app.shoppinglist.ui.ShoppingListItemListener
import app.shoppinglist.ui.ShoppingListMenuSheet
import app.shoppinglist.ui.ShoppingListStateHandler
import app.shoppinglist.ui.ShoppingListViewModel
import app.shoppinglist.ui.ShowRetrySnackbarAction
import app.shoppinglist.ui.ShowSortDialogAction
import app.shoppinglist.ui.ShowToastAction
import app.shoppinglist.ui.FormKeyHandler
import app.shoppinglist.ui.UpdateShoppingListCoroutine
import app.shoppinglist.ui.SwipeActionCallback
import app.topbar.TopBarAction
import shoppinglist.ProductTrackingInformation

class ShoppingListFragment : Fragment(R.layout.fragment_shopping_list) {

    private val binding: FragmentShoppingListBinding by viewBinding()
    internal var snackbar: Snackbar? = null
    internal var listState: ShoppingListMenuSheet? = null
    internal val viewModel: ShoppingListViewModel by viewModel()
    internal val ownerViewModel: MainViewModel by activityViewModels()
    internal var adapter: ShoppingListAdapter? = null
    internal var hasInitialized = false

    /**
     * Item callbacks for the adapter: starting a quantity edit stores the product code in the edit
     * cache, leaving it stores null, and a click opens product details for that code.
     */
    internal val productActionListener = object : ShoppingListItemListener {
        override fun onExitEditQuantityMode() {
            viewModel.productBeingEditedCache.productBeingEdited.value = null
        }

        override fun onItemClicked(product: ProductUiModel) {
            this@ShoppingListFragment.navigate(ShoppingListDirections.ProductDetailsAction(product.code))
        }

        override fun onEditQuantity(product: ProductUiModel) {
            viewModel.productBeingEditedCache.productBeingEdited.value = ProductBeingEdited(product.code)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so references tied to
        // the old view are dropped here rather than kept until the fragment itself goes away.
        adapter = null
        snackbar = null
        listState = null
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColorForFragment(R.color.white)
        val howToConfig = viewModel.shouldSeeShoppingListHowToUseCase
        // The how-to is due when the stored version seen, 0 if it was never written, is below the
        // current version; for example, stored 2 against version 3 gives true.
        val shouldShowHowTo = howToConfig.shoppingListPreferences.sharedPreferences
            .getInt("shopping_list_how_to_version_seen", 0) < howToConfig.version
        // The screen-view log gets a FormKeyHandler only when the how-to is not due; otherwise it
        // gets null.
        val onSurveyShown = if (shouldShowHowTo) null else FormKeyHandler(viewModel)
        viewModel.tracker.logScreenView(AnalyticsEvent.Screen.ShoppingList, onSurveyShown)
        // The pending flag is cleared before the update starts, and viewModelScope ties the update
        // to the view model rather than to this view.
        viewModel.hasPendingRefresh = false
        viewModel.viewModelScope.launch {
            UpdateShoppingListCoroutine(viewModel)()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        adapter = ShoppingListAdapter(
            trackingInformation = ProductTrackingInformation(screen = AnalyticsEvent.Screen.ShoppingList),
            shoppingListItemListener = productActionListener,
        )
        binding.shoppingListRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // The !! cannot fail, because adapter was assigned just above.
        binding.shoppingListRecyclerView.adapter = adapter!!
        binding.shoppingListRecyclerView.addOnScrollListener(
            LambdaIdleScrollListener(ClearLoggedOutErrorAction(this)),
        )
        // The swipe callback receives four helpers, each holding this fragment, covering refresh
        // toggling, item actions and quantity changes; ItemTouchHelper then binds it to the list.
        val callback = SwipeActionCallback(DisableRefreshAction(this), EnableRefreshAction(this), OnShoppingListItemActionHandler(this), ItemQuantityChangeHandler(this))
        ItemTouchHelper(callback).attachToRecyclerView(binding.shoppingListRecyclerView)

        // Pad the bottom of the list by the height of the 'Total price' area.
        val totalPriceArea = binding.totalPriceArea

        // An area that is laid out with no pending layout already has its final height, so the
        // padding is set at once; otherwise the work is handed to a RecyclerPaddingListener on the
        // area's layout changes.
        if (ViewCompat.isLaidOut(totalPriceArea) && !totalPriceArea.isLayoutRequested) {
            val totalPriceAreaBottomGap = totalPriceArea.height
            binding.shoppingListRecyclerView.setPadding(
                binding.shoppingListRecyclerView.paddingLeft,
                binding.shoppingListRecyclerView.paddingTop,
                binding.shoppingListRecyclerView.paddingRight,
                totalPriceAreaBottomGap,
            )
        } else {
            totalPriceArea.addOnLayoutChangeListener(RecyclerPaddingListener(this))
        }

        binding.shoppingListSwipeRefreshLayout.setOnRefreshListener {
            viewModel.forceRefresh()
        }

        renderTopBar(null)

        // Observe changes to the shopping list state in the view model.
        observe(viewModel.syncState, LoadingStateAction(this))
        // lazyUiState.value is read only once here, so the handler observes the object present at
        // view creation.
        observe(viewModel.lazyUiState.value, ShoppingListStateHandler(this))

        // Each event stream gets its own action object built with this fragment.
        observe(viewModel.intEventLive, ShowRetrySnackbarAction(this))
        observe(viewModel.showHowToEventLive, ShowSortDialogAction(this))
        observe(viewModel.stringEventLive, ShowToastAction(this))
        observe(viewModel.navigationEventLive, HowToReminderLambda(this))
        observe(
            // The shared list text is also put on the clipboard; mapping gives this observer its own event.
            viewModel.shareEventLive.map { SingleEventWithValue(it.value) },
            CopyTextLambda(this),
        )
        // The unmapped stream feeds the share action, so the same text is both copied and shared.
        observe(viewModel.shareEventLive, ShareTextLambda(this))
    }

    /**
     * Replaces the toolbar's Compose content on each call; onViewCreated passes null, and the same
     * method accepts a TopBarAction when one is given.
     */
    internal fun renderTopBar(topBarAction: TopBarAction?) {
        binding.toolbar.setContent {
            TopBar(
                title = stringResource(R.string.shopping_list_title_v2),
            ) {
                // The content object is built with the action and this fragment, then invoked with
                // the lambda's own receiver.
                ShoppingListTopBarContent(topBarAction, this@ShoppingListFragment)(this)
            }
        }
    }

    /** The binding under the name the fragment's helpers read it by. */
    @JvmName("shoppingListBinding") fun getBinding(): FragmentShoppingListBinding = binding

    companion object {
        fun ShoppingListFragment.showConfirmationDialog(
            @StringRes titleResId: Int,
            onConfirm: () -> Unit,
        ) {
            // Looking up the tag on the activity's fragment manager keeps a second dialog from
            // being added while one with this tag is still present.
            if (
                requireActivity().supportFragmentManager.findFragmentByTag(
                    "confirmation_dialog",
                ) == null
            ) {
                val dialog = ConfirmationDialogFragment()
                // The title id goes into the arguments Bundle, from which the dialog's navArgs
                // builds args, while onConfirm is set directly on the instance.
                dialog.arguments = Bundle().apply { putInt("titleResId", titleResId) }
                dialog.onConfirm = onConfirm
                dialog.show(requireActivity().supportFragmentManager, "confirmation_dialog")
            }
        }
    }
}

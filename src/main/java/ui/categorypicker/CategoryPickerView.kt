/*
 * Renders the home category picker in one of three modes chosen by the content state: a logged-out
 * prompt with log-in and register buttons, a logged-in category list with products for the
 * selected categories, or an error box with retry. Idle, LoggedIn and Error each leave exactly one
 * of the three sections visible, and Loading or null keep whatever was shown before. Both list
 * adapters are created on the first render that needs them and reused afterwards. Each later
 * render submits fresh data and a click lambda bound to that render's state.
 */
package ui.categorypicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.dialogs.showConfirmation
import app.home.state.HomeState
import app.shoppinglist3.ScrollToTopDataObserver
import app.shoppinglist3.ScrollToTopObserver
import analytics2.AnalyticsEvent
import app.theme.TextStyles
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewCategoryPickerBinding
import recycler.addItemSpacing
import recycler.disableItemChangeAnimations
import elretra.ProductDiffCallback
import elretra.ElreTraAdapter
import shoppinglist.ProductTrackingInformation

class CategoryPickerView(context: Context) : ConstraintLayout(context, null, 0) {

    val binding: ViewCategoryPickerBinding = ViewCategoryPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The nullable backing field plus a non-null getter means categoryAdapter may only be read
     * after the first LoggedIn render has created it, or the getter throws.
     */
    private var _categoryAdapter: CategoryAdapter? = null
    private val categoryAdapter: CategoryAdapter
        get() = _categoryAdapter!!
    private var _elreTraAdapter: ElreTraAdapter? = null
    private val elreTraAdapter: ElreTraAdapter
        get() = _elreTraAdapter!!

    /**
     * A null state matches none of the branches, so nothing changes on screen.
     */
    fun render(state: HomeState.ContentState?, listener: CategoryPickerListener) {
        // Returning early keeps the previous content visible while loading instead of blanking it.
        if (state == HomeState.ContentState.Loading) return

        if (state is HomeState.ContentState.Idle) {
            binding.loggedOutState.composeView.setContent {
                showConfirmation(
                    title = stringResource(id = R.string.category_picker_logged_out_title),
                    modifier = Modifier.padding(vertical = 24.dp),
                    primaryButtonText = stringResource(id = R.string.login_register_cta_log_in),
                    secondaryButtonText = stringResource(id = R.string.create_account_button),
                    onPrimaryClick = listener::onLogInClick,
                    onSecondaryClick = listener::onRegisterClick,
                    content = {
                        Text(
                            text = stringResource(id = R.string.category_picker_logged_out_description),
                            textAlign = TextAlign.Center,
                            style = TextStyles.bodySmall
                        )
                    }
                )
            }
            binding.loggedOutState.root.visibility = View.VISIBLE
            binding.loggedInState.root.visibility = View.GONE
            binding.categoryPickerTrumpBox.visibility = View.GONE
        } else if (state is HomeState.ContentState.LoggedIn) {
            binding.loggedOutState.root.visibility = View.GONE
            binding.loggedInState.root.visibility = View.VISIBLE
            binding.categoryPickerTrumpBox.visibility = View.GONE
            // Any single selected category switches the subtitle, arrow and products list. For
            // example, categories with isSelected [false, true] give the non-empty subtitle, the
            // down arrow and a visible products list, while all false give the empty-state text
            // and the up arrow.
            val hasSelectedItems = state.categories.any { it.isSelected }
            val subTitleStringRes = if (hasSelectedItems) {
                R.string.category_picker_logged_in_subtitle
            } else {
                R.string.category_picker_logged_in_subtitle_empty_state
            }
            binding.loggedInState.subtitle.setText(subTitleStringRes)
            val imageResource = if (hasSelectedItems) {
                R.drawable.ic_category_picker_down_arrow
            } else {
                R.drawable.ic_category_picker_up_arrow
            }
            binding.loggedInState.arrowImage.setImageDrawable(context.getDrawable(imageResource))
            binding.loggedInState.categoryPickerProductsRecyclerView.visibility = if (hasSelectedItems) View.VISIBLE else View.GONE
            // The adapter is attached only once, so later renders reuse it and only submit new
            // lists.
            if (_categoryAdapter == null) {
                _categoryAdapter = CategoryAdapter()
                binding.loggedInState.categoryPickerRecyclerView.apply {
                    disableItemChangeAnimations()
                    adapter = categoryAdapter
                }
            }
            // This is reassigned on every render so that taps report the state currently shown,
            // not the one from when the adapter was created.
            categoryAdapter.onItemClick = { listener.onCategoryItemClick(state, it) }
            binding.loggedInState.categoryPickerRecyclerView.apply {
                categoryAdapter.registerAdapterDataObserver(ScrollToTopDataObserver(this, categoryAdapter))
                categoryAdapter.submitList(state.categories)
            }
            // The products adapter is not created or updated while nothing is selected. Its list
            // is only hidden above, so it keeps its last products.
            if (hasSelectedItems) {
                if (_elreTraAdapter == null) {
                    // homeState is taken from the first render that has a selection. Later renders
                    // update only products.
                    _elreTraAdapter = ElreTraAdapter(
                        elreTraListener = listener,
                        trackingInformation = ProductTrackingInformation(
                            screen = AnalyticsEvent.Screen.Home,
                            listName = "Category picker"
                        ),
                        homeState = state
                    )
                    binding.loggedInState.categoryPickerProductsRecyclerView.apply {
                        elreTraAdapter.registerAdapterDataObserver(ScrollToTopObserver(this))
                        addItemSpacing()
                        disableItemChangeAnimations()
                        adapter = elreTraAdapter
                    }
                }
                // The diff must run before products is replaced, because afterwards the adapter's
                // list would already equal state.products and no updates would be dispatched.
                val diff = DiffUtil.calculateDiff(ProductDiffCallback(state.products, elreTraAdapter.products))
                elreTraAdapter.apply {
                    products = state.products
                    diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                }
            }
        } else if (state is HomeState.ContentState.Error) {
            binding.loggedOutState.root.visibility = View.GONE
            binding.loggedInState.root.visibility = View.GONE
            binding.categoryPickerTrumpBox.visibility = View.VISIBLE
            // Retry calls the onRetryClick of the Error state that was rendered.
            binding.categoryPickerTrumpBox.showContent(
                messageTextRes = R.string.generic_component_error_message,
                retryCallback = { state.onRetryClick() }
            )
        }
    }
}

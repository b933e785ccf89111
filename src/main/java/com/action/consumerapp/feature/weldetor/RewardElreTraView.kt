/*
 * Shows a titled list of reward products in a RecyclerView, or an error box with a retry action
 * when that list is empty. bind runs for every new model: it creates the adapter on the first call
 * only, diffs the new products against the adapter's current ones, dispatches just the changes,
 * and then makes the whole view visible.
 */
package com.action.consumerapp.feature.weldetor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ViewRewardElreTraBinding
import elretra.ProductDiffCallback
import com.action.consumerapp.feature.weldetor.ProductItemListener
import app.weldetor.ElreTraAdapter
import app.weldetor.RewardSliderUiModel
import shoppinglist.ProductTrackingInformation
import recycler.addItemSpacing
import recycler.disableItemChangeAnimations
class RewardElreTraView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet, 0) {

    private val binding = ViewRewardElreTraBinding.inflate(LayoutInflater.from(context), this, true)

    private var productAdapter: ElreTraAdapter? = null

    init {
        // Spacing is added once here because bind may run many times.
        binding.rewardElreTraRecyclerView.addItemSpacing()
    }

    fun bind(
        model: RewardSliderUiModel,
        productItemListener: ProductItemListener,
        trackingInformation: ProductTrackingInformation,
        onErrorClick: () -> Unit
    ) {
        binding.run {
            rewardElreTraRecyclerView.disableItemChangeAnimations()

            rewardElreTraTitle.text = model.title
            rewardElreTraSubtitle.text = model.subTitle
            // The subtitle is hidden when it is null, empty or only whitespace.
            rewardElreTraSubtitle.isVisible = model.subTitle.isNullOrBlank().not()

            val products = model.products
            // The adapter keeps the listener and tracking info from the first bind, and later
            // calls do not hand their values to it.
            if (productAdapter == null) {
                productAdapter = ElreTraAdapter(
                    productItemListener,
                    trackingInformation
                ).also {
                    rewardElreTraRecyclerView.disableItemChangeAnimations()
                    binding.rewardElreTraRecyclerView.adapter = it
                }
            }

            val adapter = productAdapter!!
            // The diff is computed while the adapter still holds the old list, and the list is
            // swapped before dispatch so notified positions read the new items.
            val diffCallback = ProductDiffCallback(products, adapter.products)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            adapter.products = products
            diffResult.dispatchUpdatesTo(adapter)

            // An empty list hides the products and shows the error box, whose action calls
            // onErrorClick.
            if (model.products.isEmpty()) {
                rewardElreTraProductsGroup.isVisible = false
                rewardElreTraTrumpBox.showContent(R.string.stamp_card_reward_error) { onErrorClick() }
                rewardElreTraTrumpBox.isVisible = true
            } else {
                rewardElreTraProductsGroup.isVisible = true
                rewardElreTraTrumpBox.isVisible = false
            }

            isVisible = true
        }
    }
}

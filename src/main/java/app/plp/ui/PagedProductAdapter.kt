/*
 * Binds paged product models to product item views in a RecyclerView. Each bind overlays the
 * item's shopping-list quantity from variantQuantities, which ProductListUpdateHandler replaces
 * before notifying every position. It then reports the item to a tracker and fills the title,
 * image, label and price. The tracker is fetched from Koin once, on first bind. Diffing compares
 * the paged items themselves, so quantity changes never show up as diffs, and only the explicit
 * notifications redraw them.
 */
package app.plp.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.extensions.load
import extensions.setStrikeThroughText
import app.images.ImageTransformation
import app.product.model.ProductUiModel
import app.product2.ProductItemView
import app.productlabel.setProductLabelContent
import app.weldetor.ProductClickListener
import calvator.CalvaTorNavigator
import shoppinglist.ProductTrackingInformation
import org.koin.core.component.KoinComponent

internal class PagedProductAdapter(
    private val calvaTorListener: CalvaTorNavigator,
    private val trackingInformation: ProductTrackingInformation
) : PagedListAdapter<ProductUiModel, ProductViewHolder>(ProductDiffCallback), KoinComponent {
    /**
     * Resolved on first use; because this adapter implements KoinComponent but not
     * KoinScopeComponent, the initializer takes it from the root scope.
     */
    private val productTracker by lazy { ProductTrackerLazyInitializer(this).invoke() }
    /**
     * Product code to quantity; codes not in the map are shown as 0.
     */
    var variantQuantities = mapOf<String, Int>()

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // there is a placeholder than means onBind can be called without there being a product at this index yet.
        val product = getItem(position) ?: return

        // Copies the item rather than changing it, so the paged list keeps the unmodified model.
        // With the map A to 3, code A gets 3 and code B gets 0; a null shoppingListInformation
        // stays null.
        val productUiModel = product.run {
            copy(
                shoppingListInformation = shoppingListInformation?.copy(
                    shoppingListQuantity = variantQuantities[code] ?: 0,
                    isEditingQuantity = code == null
                )
            )
        }
        productTracker.trackProductAtPosition(
            productUiModel,
            position,
            trackingInformation
        )
        holder.binding.run {
            binding.title.text = productUiModel.title
            binding.subtitle.text = productUiModel.subtitle
            binding.productItemImage.load(
                imageUrl = productUiModel.imageUrl,
                transformation = ImageTransformation.PRODUCT_CARD
            ) { }
            binding.productItemLabelComposeView.isVisible = productUiModel.label != null
            productUiModel.label?.apply {
                binding.productItemLabelComposeView.setProductLabelContent(this)
            }
            productUiModel.price?.let { price ->
                binding.productItemPriceValue.text = price.integer
                binding.productItemPriceFractional.text = price.fractional
                binding.productItemPricePerUnit.text = price.pricePerUnit
                binding.productItemPriceValue.setTextColor(
                    context.getColor(price.textColorRes)
                )
                binding.productItemPriceFractional.setTextColor(
                    context.getColor(price.textColorRes)
                )
                binding.productItemPriceDiscountGroup.isVisible =
                    price.discountPercentage != null
                binding.productItemPriceOriginal.setStrikeThroughText("${price.originalPriceString} ")
                binding.productItemPriceDiscount.text = price.discountPercentage
            } ?: run {
                binding.productItemPriceValue.text = null
                binding.productItemPriceFractional.text = null
                binding.productItemPricePerUnit.text = null
                binding.productItemPriceDiscountGroup.isVisible = false
            }
            binding.productItemBinder.bind(
                productUiModel,
                calvaTorListener,
                trackingInformation
            )
        }
        // Replaced on every bind, so a reused view's click goes to the product now at this
        // position.
        holder.itemView.setOnClickListener(
            ProductClickListener(
                calvaTorListener,
                productTracker,
                trackingInformation,
                productUiModel
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductItemView(parent.context))

    /**
     * Items count as the same when their codes match, and as unchanged only when equals reports
     * them equal.
     */
    object ProductDiffCallback : DiffUtil.ItemCallback<ProductUiModel>() {
        override fun areItemsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel): Boolean =
            oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel) =
            oldItem == newItem
    }
}

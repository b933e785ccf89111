/*
 * Android list row that shows one shopping-list product: title, subtitle, image, an optional
 * label, price with an optional discount, a warning and a quantity. bind fills the inflated
 * binding from a ProductUiModel. When the product carries shopping-list information, bind also
 * wires the quantity view to the listener and sets a Compose quantity editor that holds the
 * controller and tracking data. The set methods restyle or toggle parts of the row afterwards.
 * bind writes texts and visibility but no colors, so styling calls keep their effect across binds.
 */
package com.action.consumerapp.feature.shoppinglist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.action.consumerapp.databinding.ViewProductItemShoppingListBinding
import image.loadImage
import extensions.setStrikeThroughText
import image.ImageType.PRODUCT_CARD
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import productlabel.setProductLabelContent
import app.product.model.ProductUiModel
import shoppinglist.ProductTrackingInformation
import shoppinglist.ShoppingListController
import app.shoppinglist.ui.LoadImageResultMapper
import app.shoppinglist.ui.ShoppingListContent
import app.shoppinglist.ui.ShoppingListItemListener
import util.dp
import app.shoppinglist3.HitAreaExpander

class ShoppingListItemView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

    /**
     * Inflated straight into this FrameLayout (attachToParent true), so the row's views become its
     * children at construction; internal so code in the same module can reach them.
     */
    internal val binding = ViewProductItemShoppingListBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    /**
     * Resolved from Koin on first use rather than at construction; the synchronized lazy runs the
     * lookup once even if read from several threads.
     */
    private val shoppingListController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ShoppingListController>()
    }

    fun bind(
        product: ProductUiModel,
        listener: ShoppingListItemListener,
        tracking: ProductTrackingInformation
    ) {
        binding.productTitle.text = product.title
        binding.productSubtitle.text = product.subtitle

        binding.productImage.loadImage(product.imageUrl, imageType = PRODUCT_CARD, requestBuilderTransform = LoadImageResultMapper)

        // The label view is hidden when there is no label, and its content is set only when a
        // label exists.
        binding.productLabelComposeView.isVisible = product.label != null
        product.label?.let { binding.productLabelComposeView.setProductLabelContent(it) }

        val price = product.price
        // A null price makes each safe call yield null, which clears all three price texts.
        binding.productPriceInteger.text = price?.integer
        binding.productPriceFractional.text = price?.fractional
        binding.productPricePerQuantity.text = price?.pricePerUnit
        // The discount group shows only when discountPercentage is non-null.
        binding.productPriceDiscountGroup.isVisible = price?.discountPercentage != null

        // The template keeps a trailing space after the original price before the strike-through
        // is applied.
        binding.productPriceOriginal.setStrikeThroughText("${price?.originalPriceString} ")
        binding.productPriceDiscountPercent.text = price?.discountPercentage

        // The warning is hidden whenever shouldShowWarning is false.
        binding.productWarning.isGone = !product.shouldShowWarning

        // Read once here so the lazy Koin lookup runs outside the Compose lambda, which then
        // captures this instance.
        val controller = shoppingListController

        binding.productQuantity.run {
            val shoppingListInformation = product.shoppingListInformation
            // Without shopping-list information, the quantity text, click listener and edit
            // Compose content are left as they were.
            if (shoppingListInformation != null) {

                text = shoppingListInformation.shoppingListQuantity.toString()

                val touchAreaMargin = 8.dp

                // The cast requires the quantity view's parent to be a View. Posting runs
                // HitAreaExpander later on the message queue rather than during bind, and each
                // bind posts another one.
                val parentView = parent as View
                parentView.post(HitAreaExpander(this, parentView, touchAreaMargin))

                setOnClickListener {
                    listener.onEditQuantity(product)
                }

                // Compose content is replaced on each bind with the current item, listener,
                // controller and tracking data.
                binding.editQuantityComposeView.setContent {
                    ShoppingListContent(
                        shoppingListItem = shoppingListInformation,
                        listener = listener,
                        controller = controller,
                        product = product,
                        trackingInformation = tracking
                    )
                }
            }
        }
    }

    /**
     * The color goes to both the original price and the discount percent, while the background
     * goes only to the discount percent.
     */
    fun setOriginalPriceStyle(@ColorRes textColor: Int, @DrawableRes backgroundRes: Int) {
        binding.productPriceOriginal.setTextColor(context.getColor(textColor))
        binding.productPriceDiscountPercent.apply {
            setTextColor(context.getColor(textColor))
            setBackgroundResource(backgroundRes)
        }
    }

    /**
     * Each resource id is resolved through the view's context on every call: primary to the title,
     * secondary to the subtitle, tertiary to the quantity.
     */
    fun setTextColors(
        @ColorRes primary: Int,
        @ColorRes secondary: Int,
        @ColorRes tertiary: Int
    ) {
        binding.productTitle.setTextColor(context.getColor(primary))
        binding.productSubtitle.setTextColor(context.getColor(secondary))
        binding.productQuantity.setTextColor(context.getColor(tertiary))
    }

    /**
     * Overrides the title that bind wrote; a later bind writes product.title back.
     */
    fun setProductTitle(title: CharSequence) {
        binding.productTitle.text = title
    }

    fun setEditQuantityEnabled(enabled: Boolean) {
        binding.productQuantity.isEnabled = enabled
    }

    fun setQuantityIsVisible(visible: Boolean) {
        binding.productQuantity.isVisible = visible
    }

    fun setImageAlpha(alpha: Float) {
        binding.productImage.alpha = alpha
    }

    /**
     * Colors the integer and fractional price parts alike; the per-quantity and original prices
     * keep their own colors.
     */
    fun setPriceColor(@ColorRes color: Int) {
        binding.productPriceInteger.setTextColor(context.getColor(color))
        binding.productPriceFractional.setTextColor(context.getColor(color))
    }
}

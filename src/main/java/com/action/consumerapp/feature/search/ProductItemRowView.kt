/*
 * Fills one product row from a ProductUiModel: title, subtitle, image, optional label, price parts
 * with their colour, discount details, warning and heart view. The layout is inflated once at
 * construction and bind can be called again for the same row. Most views are overwritten on each
 * call, so a reused row keeps no old text. The price colour changes only when a price exists, so
 * without one it keeps the last colour set.
 */
package com.action.consumerapp.feature.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.action.consumerapp.databinding.ViewProductItemRowBinding
import image.loadImage
import extensions.setStrikethroughText
import imageloading.ImageType
import productlabel.setProductLabelContent
import app.product.model.ProductUiModel
import app.search4.SearchSuggestionsView
import shoppinglist.ProductTrackingInformation

/**
 * A ProductItemRowView inflated within a default FrameLayout.
 */
class ProductItemRowView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child, so no addView
     * call is needed.
     */
    private val binding = ViewProductItemRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both halves of the price get the same resolved colour, so the integer and fractional parts
     * always match.
     */
    private fun setPriceColor(@ColorRes color: Int) = with(binding) {
        productPriceInteger.setTextColor(context.getColor(color))
        productPriceFractional.setTextColor(context.getColor(color))
    }

    fun bind(
        product: ProductUiModel,
        listener: SearchSuggestionsView,
        trackingInformation: ProductTrackingInformation
    ) {
        binding.productTitle.text = product.title
        binding.productSubtitle.text = product.subtitle

        binding.productImage.loadImage(product.imageUrl, ImageType.PRODUCT_CARD, requestBuilderTransform = {})

        // With a null label the compose view is hidden and its earlier content is not replaced.
        binding.productLabelComposeView.isVisible = product.label != null
        product.label?.let {
            binding.productLabelComposeView.setProductLabelContent(it)
        }

        product.price?.let {
            setPriceColor(it.textColorRes)
        }

        // A null price sets all three texts to null, which clears them on a reused row.
        binding.productPriceInteger.text = product.price?.integer
        binding.productPriceFractional.text = product.price?.fractional
        binding.productPricePerQuantity.text = product.price?.pricePerUnit

        // The group shows only when a discount percentage exists; a price whose discountPercentage
        // is null hides both the original price and the percent.
        binding.productPriceDiscountGroup.isVisible = product.price?.discountPercentage != null

        binding.productPriceOriginal.setStrikethroughText("${product.price?.originalPriceString} ")
        binding.productPriceDiscountPercent.text = product.price?.discountPercentage

        binding.productWarning.isVisible = product.shouldShowWarning

        // The heart view gets the same listener and tracking information as the row.
        binding.heartView.bind(product, listener, trackingInformation)
    }
}

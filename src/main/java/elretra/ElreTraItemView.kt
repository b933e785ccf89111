/*
 * Fills one product card with title, subtitle, image, optional label, price block, heart and click
 * handling. Because the view is recycled by ElreTraAdapter, each optional part is either set or
 * explicitly cleared on every bind, so nothing from the previously bound product stays visible.
 * The tracker and tracking information are only passed on to the click listener here; the adapter
 * records the impression itself.
 */
package elretra

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.product.model.ProductUiModel
import app.productlabel.setProductLabelContent
import app.tracking.ProductTracker
import com.action.consumerapp.databinding.ViewElreTraItemBinding
import image.ImageType
import image.loadImage
import shoppinglist.ProductTrackingInformation
import app.flags.setOriginalPriceText

class ElreTraItemView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: ViewElreTraItemBinding = ViewElreTraItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        product: ProductUiModel,
        elreTraListener: ElreTraListener,
        productTracker: ProductTracker,
        trackingInformation: ProductTrackingInformation,
    ) {
        binding.title.text = product.title
        binding.subtitle.text = product.subtitle

        binding.elreTraItemImage.loadImage(
            url = product.imageUrl,
            imageType = ImageType.PRODUCT_CARD,
            requestBuilderTransform = ImageLoadTransform,
        )

        // Visibility is set independently of the label content, so a product without a label hides
        // the one left from an earlier bind.
        binding.elreTraItemLabelComposeView.isVisible = product.label != null
        product.label?.let {
            binding.elreTraItemLabelComposeView.setProductLabelContent(it)
        }
        // With no price, all price texts are cleared and the discount group is hidden. The run
        // block ends in an assignment and returns Unit, so the fallback never runs when a price
        // exists.
        product.price?.run {
            with(binding) {
                priceInteger.text = integer
                priceFractional.text = fractional
                pricePerQuantity.text = pricePerUnit
                // textColorRes is a color resource id resolved through the view's context.
                priceInteger.setTextColor(context.getColor(textColorRes))
                priceFractional.setTextColor(context.getColor(textColorRes))
                // The discount group shows only when a percentage exists. The original price text
                // is still set, with a trailing space appended.
                elreTraItemPriceDiscountGroup.isVisible = discountPercentage != null
                elreTraItemPriceOriginal.setOriginalPriceText("$originalPrice ")
                priceDiscountPercent.text = discountPercentage
            }
        } ?: run {
            binding.priceInteger.text = null
            binding.priceFractional.text = null
            binding.pricePerQuantity.text = null
            binding.elreTraItemPriceDiscountGroup.isVisible = false
        }
        binding.heartView.bind(product, elreTraListener, trackingInformation)

        // A new listener replaces the previous one on each bind, so a recycled card reports its
        // current product.
        setOnClickListener(
            ProductClickListener(
                productTracker = productTracker,
                trackingInformation = trackingInformation,
                elreTraListener = elreTraListener,
                product = product,
            ),
        )
    }
}

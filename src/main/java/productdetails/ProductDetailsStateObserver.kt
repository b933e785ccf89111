/*
 * Binds each UI state of the product details screen onto the fragment's views. A loaded state
 * fills the image pager, texts, labels, price, brand logo, warnings, shopping-list heart,
 * information buttons and store section, and wires click handlers built from the other lambdas in
 * this package. An error state only installs a retry action, and not-found shows the no-results
 * view on a white background. Any other state leaves the views as they are.
 */
package productdetails

import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.animation.bindShoppingListAnimation
import app.search4.ClickDispatcher as HeartButtonClickListener
import app.images.ImageType
import app.screen.setBackground
import shoppinglist.HeartAnimationCallback
import image.loadImage
import extensions.setStrikethroughText
import productdetails.ProductDetailsViewModel.UiState
import productdetails.ActionClickListener as ProductDetailsClickListener
import productdetails.UspsClickListener as DescriptionClickListener
import ui.productwarning.ProductWarningView
import com.action.consumerapp.R
import com.action.consumerapp.feature.pdp.ProductDetailsFragment
import com.airbnb.lottie.LottieCompositionFactory

fun ProductDetailsStateObserver(fragment: ProductDetailsFragment) = { state: UiState ->
    when (state) {
        is UiState.Loaded -> {
            val content = state.content
            val store = content.store
            val productDetails = content.productDetails
            // Image URLs go to the pager adapter, and the dot indicator below is kept in step with
            // their count.
            fragment.imagesAdapter.submitList(productDetails.imageUrls)

            // Rebuild the indicator dots when the number of images changes
            val pagerIndicator = fragment.binding.pdpPagerIndicator
            val imageCount = productDetails.imageUrls.size
            // With zero or one image the dots are left as they were. For example, going from 3 to
            // 5 images sets the count to 5, clears the old dots, re-adds them and selects index 0.
            // An equal count keeps the current selection.
            if (imageCount > 1 && imageCount != pagerIndicator.indicatorCount) {
                pagerIndicator.indicatorCount = imageCount
                pagerIndicator.removeAllViews()
                pagerIndicator.addIndicators()
                pagerIndicator.selectIndicator(0)
            }

            fragment.binding.pdpTitle.text = productDetails.product.title
            fragment.binding.pdpSubtitle.text = productDetails.product.subtitle
            // The share button is visible only when a share link exists, and its click listener is
            // set only in that case.
            fragment.binding.pdpShare.isVisible = productDetails.shareLink != null
            if (productDetails.shareLink != null) {
                fragment.binding.pdpShare.setOnClickListener(ProductDetailsClickListener(fragment, 0, productDetails))
            }

            // Each holder is a Compose view whose content is replaced on every loaded state; each
            // label composable draws nothing when its label is null.
            val labels = productDetails.labels
            fragment.binding.newLabelHolder.setContent {
                LabelsCompose(labels, fragment)
            }
            fragment.binding.shippingLabelHolder.setContent {
                ShippingLabelCompose(labels, fragment)
            }
            fragment.binding.returnsHolder.setContent {
                ReturnsLabelCompose(labels, fragment)
            }

            val price = productDetails.product.price
            // A null price leaves the previous price texts untouched. The discount group shows
            // only when a percentage exists, but the struck-through original price is set either
            // way, with a trailing space.
            if (price != null) {
                fragment.binding.pdpPriceInteger.text = price.integer
                fragment.binding.pdpPriceDecimals.text = price.fractional
                fragment.binding.pdpPriceUnit.text = price.pricePerUnit
                fragment.binding.pdpPriceInteger.setTextColor(fragment.requireContext().getColor(price.textColorRes))
                fragment.binding.pdpPriceDecimals.setTextColor(fragment.requireContext().getColor(price.textColorRes))
                fragment.binding.pdpPriceDiscountGroup.isVisible = price.discountPercentage != null
                fragment.binding.pdpPriceOriginal.setStrikethroughText("${price.originalPriceString} ")
                fragment.binding.pdpPriceDiscount.text = price.discountPercentage
            }

            val brandImageUrl = productDetails.brandImageUrl
            // Without a brand image URL the logo is neither loaded nor repositioned.
            if (brandImageUrl != null) {
                fragment.binding.pdpBrandLabel.contentDescription = productDetails.brandTitle
                fragment.binding.pdpBrandLabel.loadImage(
                    brandImageUrl,
                    ImageType.PRODUCT_DETAILS_BRAND_LOGO,
                    null,
                    ImageLoadLambda
                )
                // Align the top of the brand logo with the top of the price digits
                val params = fragment.binding.pdpBrandLabel.layoutParams as ViewGroup.MarginLayoutParams
                val priceInteger = fragment.binding.pdpPriceInteger
                // Measuring with unspecified specs (0) gives the text view a baseline even before
                // layout has run.
                priceInteger.measure(0, 0)
                val rect = Rect()
                val text = priceInteger.text as String
                priceInteger.paint.getTextBounds(text, 0, text.length, rect)
                // rect.top is negative because glyphs rise above the baseline, so baseline 40 and
                // rect.top -28 give a top margin of 12 px, where the digits begin.
                params.topMargin = priceInteger.baseline + rect.top
            }

            // Old warnings are cleared first so repeated loaded states do not stack views; one
            // ProductWarningView is added per warning string.
            fragment.binding.pdpWarnings.removeAllViews()
            for (warning in productDetails.warnings) {
                val warningView = ProductWarningView(fragment.requireContext())
                warningView.binding.warningText.text = warning
                fragment.binding.pdpWarnings.addView(warningView)
            }

            // Selection, label text and Lottie animation all follow isInShoppingList: the remove
            // animation when the product is already listed, the add animation otherwise.
            fragment.binding.pdpAddToShoppingListButton.isSelected = productDetails.isInShoppingList
            val heartButton = fragment.binding.pdpAddToShoppingListButton
            // Both callbacks are handed to HeartAnimationCallback together with the button and its
            // animation view.
            val onLoginRequired = RefreshActionLambda(fragment)
            val onToggle = ShoppingListToggleLambda(fragment, productDetails)
            heartButton.binding.toggleShoppingListButton.setText(
                if (productDetails.isInShoppingList) {
                    R.string.product_details_remove_from_shopping_list
                } else {
                    R.string.product_details_add_to_shopping_list
                }
            )
            heartButton.binding.toggleShoppingListButton.isVisible = true
            val animationRes = if (productDetails.isInShoppingList) {
                R.raw.remove_from_shopping_list_pdp
            } else {
                R.raw.add_to_shopping_list_pdp
            }
            val task = LottieCompositionFactory.fromRawRes(heartButton.context, animationRes)
            val animationView = heartButton.binding.addToShoppingListAnimationView
            bindShoppingListAnimation(
                task,
                heartButton.context,
                animationView,
                productDetails.product.code,
                productDetails.isInShoppingList,
                HeartAnimationCallback(heartButton, onToggle, animationView, onLoginRequired)
            )
            heartButton.binding.addToShoppingListButton.setOnClickListener(
                HeartButtonClickListener(heartButton, 1, animationView)
            )
            // Hidden when the bottom bar is off, which StoreAndShoppingListLambda sets for
            // next-week deals.
            fragment.binding.pdpAddToShoppingListButton.isVisible = content.isBottomBarVisible

            // The description button is shown when there is any USP or a long description; the
            // specifications button is shown when there is any specification.
            if (productDetails.usps.isNotEmpty() || productDetails.longDescription != null) {
                val usps = productDetails.usps
                val longDescription = productDetails.longDescription
                fragment.binding.pdpDescriptionButton.setOnClickListener(
                    DescriptionClickListener(fragment, usps, longDescription)
                )
                fragment.binding.pdpDescriptionButton.isVisible = true
            }
            if (productDetails.specifications.isNotEmpty()) {
                fragment.binding.pdpSpecificationsButton.setOnClickListener(
                    SpecificationsClickListener(fragment, productDetails)
                )
                fragment.binding.pdpSpecificationsButton.isVisible = true
            }
            // The divider follows the long description or the specifications, so USPs alone do not
            // show it.
            fragment.binding.pdpInformationDivider.isVisible =
                productDetails.longDescription != null || productDetails.specifications.isNotEmpty()

            fragment.binding.pdpStoreInfo.setContent {
                StoreSectionCompose(store, fragment)
            }
        }
        UiState.Error -> {
            // On error only a retry handler is installed; RetryLoadLambda flags the retry and
            // reloads.
            fragment.binding.stateLayout.setOnRetry(
                onRetry = RetryLoadLambda(fragment)
            )
        }

        UiState.NotFound -> {
            fragment.setBackground(R.color.white)
            fragment.binding.pdpNoResults.isVisible = true
        }

        else -> {}
    }
}

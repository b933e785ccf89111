/*
 * Extension properties that expose the product card binding's views under a second set of names.
 * Each getter returns the generated binding field, so a renamed layout view id only needs a change
 * here.
 */
package app.plp.ui

import com.action.consumerapp.databinding.ViewProductItemBinding

// The product card's views under the names PagedProductAdapter binds them by.
internal val ViewProductItemBinding.productItemImage get() = image
internal val ViewProductItemBinding.productItemLabelComposeView get() = labelComposeView
/**
 * The whole-units part of the price; the fractional part and the per-unit price are separate
 * views.
 */
internal val ViewProductItemBinding.productItemPriceValue get() = priceInteger
internal val ViewProductItemBinding.productItemPriceFractional get() = priceFractional
internal val ViewProductItemBinding.productItemPricePerUnit get() = pricePerQuantity
internal val ViewProductItemBinding.productItemPriceDiscountGroup get() = priceDiscountGroup
internal val ViewProductItemBinding.productItemPriceOriginal get() = priceOriginal
internal val ViewProductItemBinding.productItemPriceDiscount get() = priceDiscountPercent
/**
 * The card's heart view.
 */
internal val ViewProductItemBinding.productItemBinder get() = heartView

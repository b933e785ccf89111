/*
 * Groups the product-label mapper, the price and discount formatters and the feature-flag resolver
 * into one holder with read-only references.
 */
package app.shoppinglist.ui

import app.locale.FeatureFlagResolver
import app.product.label.ProductLabelMapper
import app.util.DiscountFormatter
import app.util.PriceFormatter

class ProductLabelDependencies(
    val productLabelUiModelMapper: ProductLabelMapper,
    val priceFormatter: PriceFormatter,
    val discountCalculator: DiscountFormatter,
    val localeFeatureChecker: FeatureFlagResolver
)

/*
 * Bundles a price formatter, a discount formatter and a feature flag resolver so they can be
 * passed as one object.
 */
package pricing.format

import app.locale.FeatureFlagResolver
import app.util.DiscountFormatter
import app.util.PriceFormatter

class PriceDisplayConfig(
    val priceFormatter: PriceFormatter,
    val discountCalculator: DiscountFormatter,
    val localeFeatureChecker: FeatureFlagResolver,
)

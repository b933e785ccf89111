/*
 * Wires PriceDisplayConfig with a PriceFormatter, a DiscountFormatter passed as
 * discountCalculator, and a FeatureFlagResolver passed as localeFeatureChecker, all taken from the
 * Koin scope by type.
 */
package app.di

import pricing.format.PriceDisplayConfig
import app.util.DiscountFormatter
import app.util.PriceFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.locale.FeatureFlagResolver

class PriceDisplayConfigDefinition : Function2<Scope, ParametersHolder, PriceDisplayConfig> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PriceDisplayConfig {
        return PriceDisplayConfig(priceFormatter = p1.get<PriceFormatter>(), discountCalculator = p1.get<DiscountFormatter>(), localeFeatureChecker = p1.get<FeatureFlagResolver>())
    }
}

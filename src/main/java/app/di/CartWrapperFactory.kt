/*
 * Bundles the label mapper, the price and discount formatters and the feature flag resolver into a
 * ProductLabelDependencies. WrapperFactory resolves that type to build the shopping list UI model
 * factory.
 */
package app.di

import app.util.DiscountFormatter
import app.util.PriceFormatter
import app.locale.FeatureFlagResolver
import app.product.label.ProductLabelMapper
import app.shoppinglist.ui.ProductLabelDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartWrapperFactory : Function2<Scope, ParametersHolder, ProductLabelDependencies> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductLabelDependencies {
        return ProductLabelDependencies(
            factory.get<ProductLabelMapper>(),
            factory.get<PriceFormatter>(),
            factory.get<DiscountFormatter>(),
            factory.get<FeatureFlagResolver>(),
        )
    }
}

/*
 * Creates a ProductUiModelMapper from the scope's PriceDisplayConfig and ProductLabelMapper.
 * OrderFactory resolves this mapper type when it builds the product details mapper.
 */
package app.di

import app.product.label.ProductLabelMapper
import app.product2.ProductUiModelMapper
import pricing.format.PriceDisplayConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryFactory : Function2<Scope, ParametersHolder, ProductUiModelMapper> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductUiModelMapper {
        return ProductUiModelMapper(
            factory.get<PriceDisplayConfig>(),
            factory.get<ProductLabelMapper>(),
        )
    }
}

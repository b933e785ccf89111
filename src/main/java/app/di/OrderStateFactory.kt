/*
 * Creates a ProductDetailsLabelsUiModelMapper around the scope's ResourceProvider. OrderFactory
 * passes this mapper as the third argument of the product details mapper.
 */
package app.di

import app.util.ResourceProvider
import productdetails.ProductDetailsLabelsUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderStateFactory : Function2<Scope, ParametersHolder, ProductDetailsLabelsUiModelMapper> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductDetailsLabelsUiModelMapper {
        return ProductDetailsLabelsUiModelMapper(
            factory.get<ResourceProvider>(),
        )
    }
}

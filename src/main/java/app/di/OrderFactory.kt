/*
 * Assembles a ProductDetailsUiModelMapper from a ProductUiModelMapper, a ProductDetailsState and a
 * ProductDetailsLabelsUiModelMapper. CategoryFactory, StoreFactory and OrderStateFactory build
 * these three types respectively.
 */
package app.di

import app.product2.ProductUiModelMapper
import productdetails.ProductDetailsLabelsUiModelMapper
import productdetails.ProductDetailsState
import productdetails.ProductDetailsUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderFactory : Function2<Scope, ParametersHolder, ProductDetailsUiModelMapper> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductDetailsUiModelMapper {
        // Both product details use cases resolve this mapper, so all three of its dependencies
        // must be resolvable wherever those use cases are created.
        return ProductDetailsUiModelMapper(
            factory.get<ProductUiModelMapper>(),
            factory.get<ProductDetailsState>(),
            factory.get<ProductDetailsLabelsUiModelMapper>(),
        )
    }
}

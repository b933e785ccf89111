/*
 * Builds a GetProductDetailsFromCodeUseCase for the dependency container from the requesting
 * scope's ProductRepository and ProductDetailsUiModelMapper, and each call to invoke yields a new
 * use case.
 */
package app.di

import app.domain.products.GetProductDetailsFromCodeUseCase
import app.repository.ProductRepository
import productdetails.ProductDetailsUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ADependencyFactory : Function2<Scope, ParametersHolder, GetProductDetailsFromCodeUseCase> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): GetProductDetailsFromCodeUseCase {
        return GetProductDetailsFromCodeUseCase(
            factory.get<ProductRepository>(),
            factory.get<ProductDetailsUiModelMapper>(),
        )
    }
}

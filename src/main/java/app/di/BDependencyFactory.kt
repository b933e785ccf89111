/*
 * Builds a GetProductDetailsFromEanUseCase from the scope's ProductRepository and
 * ProductDetailsUiModelMapper, the same two types the code-based lookup use case resolves, and
 * each call yields a new use case.
 */
package app.di

import app.domain.products.GetProductDetailsFromEanUseCase
import app.repository.ProductRepository
import productdetails.ProductDetailsUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BDependencyFactory : Function2<Scope, ParametersHolder, GetProductDetailsFromEanUseCase> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): GetProductDetailsFromEanUseCase {
        return GetProductDetailsFromEanUseCase(
            factory.get<ProductRepository>(),
            factory.get<ProductDetailsUiModelMapper>(),
        )
    }
}

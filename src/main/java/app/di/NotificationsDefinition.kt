/*
 * Builds a GetProductsUseCase from the ProductRepository and ProductUiModelMapper in the Koin
 * scope. The same mapper type also feeds the WeldeTorViewModelMapper and SearchPagingFactory
 * definitions.
 */
package app.di

import app.domain.products.GetProductsUseCase
import app.product2.ProductUiModelMapper
import app.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class NotificationsDefinition : n_2(2), Function2<Scope, ParametersHolder, GetProductsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetProductsUseCase {
        val productRepository = scope.get<ProductRepository>()
        val productUiModelMapper = scope.get<ProductUiModelMapper>()
        return GetProductsUseCase(productRepository, productUiModelMapper)
    }
}

/*
 * Builds a GetProductDetailsUseCase from the ProductRepository and a ProductDetailsUiModelMapper
 * resolved from the Koin scope, ignoring the parameters holder. It shares the ProductRepository
 * type with the GetProductsUseCase from NotificationsDefinition.
 */
package app.di

import app.domain.products.GetProductDetailsUseCase
import app.repository.ProductRepository
import productdetails.ProductDetailsUiModelMapper
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class ReviewServiceDefinition : n_2(2), Function2<Scope, ParametersHolder, GetProductDetailsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetProductDetailsUseCase {
        val productRepository = scope.get<ProductRepository>()
        val productDetailsUiModelMapper =
            scope.get<ProductDetailsUiModelMapper>()
        return GetProductDetailsUseCase(productRepository, productDetailsUiModelMapper)
    }
}

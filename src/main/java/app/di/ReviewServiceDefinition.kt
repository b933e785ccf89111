package app.di

import app.domain.products.GetProductDetailsUseCase
import app.repository.ProductRepository
import productdetails.ProductDetailsUiModelMapper
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds GetProductDetailsUseCase. Like NotificationsDefinition it asks for ProductRepository, but
 * it uses ProductDetailsUiModelMapper instead.
 */
class ReviewServiceDefinition : n_2(2), Function2<h_2, a_2, GetProductDetailsUseCase> {
    override fun invoke(scope: h_2, parameters: a_2): GetProductDetailsUseCase {
        val productRepository = scope.a(null, ProductRepository::class, null) as ProductRepository
        val productDetailsUiModelMapper =
            scope.a(null, ProductDetailsUiModelMapper::class, null) as ProductDetailsUiModelMapper
        return GetProductDetailsUseCase(productRepository, productDetailsUiModelMapper)
    }
}

package app.di

import app.domain.products.GetProductsUseCase
import app.product2.ProductUiModelMapper
import app.repository.ProductRepository
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds GetProductsUseCase. OrderScreenDefinition and SearchDefinitionFactory also ask for
 * ProductUiModelMapper.
 */
class NotificationsDefinition : n_2(2), Function2<h_2, a_2, GetProductsUseCase> {
    override fun invoke(
        scope: h_2,
        parameters: a_2,
    ): GetProductsUseCase {
        val productRepository = scope.a(null, ProductRepository::class, null) as ProductRepository
        val productUiModelMapper = scope.a(null, ProductUiModelMapper::class, null) as ProductUiModelMapper
        return GetProductsUseCase(productRepository, productUiModelMapper)
    }
}

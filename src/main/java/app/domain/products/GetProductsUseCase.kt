/*
 * Fetches the products of a given type and maps each to a UI model.
 */
package app.domain.products

import app.product2.ProductUiModelMapper
import app.repository.ProductRepository
import com.action.consumerapp.network.exception.UnexpectedGraphqlStateException

class GetProductsUseCase(
    private val productRepository: ProductRepository,
    private val productUiModelMapper: ProductUiModelMapper
) {
  /**
   * Declares the exception for Java callers; each product is mapped with false, keeping the
   * repository's order.
   */
  @Throws(UnexpectedGraphqlStateException::class)
  suspend fun getProducts(productType: String) =
      productRepository.getProducts(productType).map { productUiModelMapper.toUiModel(it, false) }
}

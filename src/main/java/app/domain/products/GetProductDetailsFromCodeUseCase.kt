/*
 * Fetches a product by code from the repository and maps it to a details UI model.
 */
package app.domain.products

import app.repository.ProductRepository
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel
import productdetails.ProductDetailsUiModelMapper

class GetProductDetailsFromCodeUseCase(
    private val productRepository: ProductRepository,
    private val productDetailsUiModelMapper: ProductDetailsUiModelMapper
) {
  /**
   * Returns null without calling the mapper when the repository finds nothing; otherwise maps with
   * false.
   */
  suspend fun getProduct(code: String): ProductDetailsUiModel? =
      productRepository.getProductFromCode(code)?.let { productDetailsUiModelMapper.map(it, false) }
}

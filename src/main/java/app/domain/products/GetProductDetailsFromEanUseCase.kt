/*
 * Fetches a product by EAN from the repository and maps it to a details UI model.
 */
package app.domain.products

import app.repository.ProductRepository
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel
import productdetails.ProductDetailsUiModelMapper

class GetProductDetailsFromEanUseCase(
    private val productRepository: ProductRepository,
    private val productDetailsUiModelMapper: ProductDetailsUiModelMapper
) {
  /**
   * A null lookup short-circuits to null; a found product is mapped with false as the second
   * argument.
   */
  suspend fun getProduct(ean: String): ProductDetailsUiModel? =
      productRepository.getProductFromEan(ean)
          ?.let { productDetailsUiModelMapper.map(it, false) }
}

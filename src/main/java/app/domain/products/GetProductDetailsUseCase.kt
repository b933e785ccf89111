/*
 * Loads product details by code, either the current product or the next weekdeal one, and maps
 * each to a UI model.
 */
package app.domain.products

import app.repository.ProductRepository
import productdetails.ProductDetailsUiModelMapper

class GetProductDetailsUseCase(
    private val productRepository: ProductRepository,
    private val productDetailsUiModelMapper: ProductDetailsUiModelMapper
) {
  /**
   * The repository result goes to the mapper directly, with no null branch, flagged false.
   */
  suspend fun getProductDetails(code: String) =
      productDetailsUiModelMapper.map(productRepository.getProductDetails(code), false)

  /**
   * Null when no next weekdeal product comes back; otherwise mapped with true instead of false.
   */
  suspend fun getNextWeekdealProductDetails(code: String) =
      productRepository.getNextWeekdealProductDetails(code)
          ?.let { productDetailsUiModelMapper.map(it, true) }
}

/*
 * Exposes a product mapper and maps each DTO with a new ProductDtoMapper built around this holder.
 */
package app.mapping

import app.product.Product
import com.action.consumerapp.network.model.loyalty.ProductDto
import data.product.mapper.AlgoliaProductMapper

class ProductMapperHolder(
    val productMapper: AlgoliaProductMapper
) {
    fun mapProduct(productDto: ProductDto): Product = ProductDtoMapper(this)(productDto)
}

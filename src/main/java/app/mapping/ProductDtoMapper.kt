/*
 * Turns a loyalty product DTO into a Product by picking typed entries out of its prices, links and
 * images lists. Each pick takes the first entry whose type string matches, so the DTO's order
 * decides which entry wins.
 */
package app.mapping

import android.net.Uri
import app.product.Product
import app.product.ProductPrice
import com.action.consumerapp.network.model.loyalty.ProductDto

class ProductDtoMapper(
    private val mapperHolder: ProductMapperHolder,
) : (ProductDto) -> Product {
    override fun invoke(productDto: ProductDto): Product {
        val productMapper = mapperHolder.productMapper
        // Only prices with a value qualify; a "Full" price feeds fullPrice and a "Standard" price
        // feeds pricePerUnit.
        val fullPrice = productDto.details.prices?.firstOrNull { it.type == "Full" && it.value != null }
        val pricePerUnit = productDto.details.prices?.firstOrNull { it.type == "Standard" && it.value != null }
        // The product link must have no subtype. Its href is kept whole as productUrl, and its
        // path alone becomes path: an href with path /p/123 and a query gives /p/123.
        val productLink = productDto.details.links.firstOrNull { it.type == "Product" && it.subType == null }
        val productId = productLink?.href?.parsePath()
        return Product(
            id = productDto.details.id,
            code = productDto.details.code!!,
            title = productDto.details.title,
            subtitle = productDto.details.subTitle,
            imageUrl = productDto.details.images?.firstOrNull { it.type == "Default" }?.href,
            productUrl = productLink?.href,
            path = productId,
            fullPrice = fullPrice?.takeIf { it.value != null && it.currency != null }
                ?.let { ProductPrice(it.value!!, it.currency!!, it.unit, it.originalValue) },
            pricePerUnit = pricePerUnit?.takeIf { it.value != null && it.currency != null }
                ?.let { ProductPrice(it.value!!, it.currency!!, it.unit, it.originalValue) },
            isNew = productDto.details.isNew == true,
            isDeal = productDto.details.isDeal == true,
            hasWarnings = !productDto.details.warnings.isNullOrEmpty(),
            category = productDto.details.links.firstOrNull { it.type == "Category" }?.title,
            subCategory = productDto.details.links.firstOrNull { it.type == "SubCategory" }?.title
        )
    }

    /**
     * Yields null when the string has no path part.
     */
    private fun String.parsePath(): String? {
        return Uri.parse(this).path
    }
}

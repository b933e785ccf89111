/*
 * Turns one search-index product record into the app's Product model. It picks the "Full" and
 * "Standard" entries from the price list and maps each through the injected ProductPriceMapper,
 * and a missing entry gives a null price. No state is kept between calls.
 */
package data.product.mapper

import androidx.core.net.toUri
import app.product.Product
import com.action.consumerapp.algolia.model.AlgoliaProduct

class AlgoliaProductMapper(
    private val productPriceMapper: ProductPriceMapper
) {

    fun map(
        product: AlgoliaProduct
    ): Product {
        // find returns the first match, so if there are duplicate "Full" entries only the first
        // one is used.
        val perKg = product.prices.find { it.type == "Full" }
        val perX = product.prices.find { it.type == "Standard" }
        // Product.id comes from catalogEntryId as text, while Product.code comes from objectId.
        val code = product.catalogEntryId.toString()
        val productPath = product.objectId
        val title = product.name
        val subTitle = product.subTitle
        val imageUrl = product.imageUrl
        val productLink = product.url
        // Only the path of the URL is kept, for example ".../p/123?x=1" gives "/p/123", and a null
        // url gives null.
        val path = product.url?.toUri()?.path

        val fullPrice = if(perKg != null) productPriceMapper.map(perKg) else null

        val pricePerUnit = if(perX != null) productPriceMapper.map(perX) else null
        val isDeal = product.isDeal
        val isNew = product.isNew
        // Any one of the three flags is enough to mark the product as having warnings.
        val hasWarnings = product.isBiocide ||  product.isPlantProtectionGood || product.isDangerousGood
        val category = product.category
        val subCategory = product.subCategory

        return Product(
            id = code,
            code = productPath,
            title = title,
            subtitle = subTitle,
            imageUrl = imageUrl,
            productUrl = productLink,
            path = path,
            fullPrice = fullPrice,
            pricePerUnit = pricePerUnit,
            isDeal = isDeal,
            isNew = isNew,
            hasWarnings = hasWarnings,
            category = category,
            subCategory = subCategory
        )
    }

}

package app.tracking

import analytics2.ProductTrackingModel
import app.product.model.ProductUiModel

class ProductTrackingMapper {

    /**
     * A product without a price sends null value and currency. The brand is always null; the
     * events set their list id themselves.
     */
    fun toProductData(product: ProductUiModel) =
         ProductTrackingModel(
                code = product.code,
                title = product.title,
                price = product.price?.fullPrice,
                currency = product.price?.currencyCode,
                category = product.category,
                subCategory = product.subCategory,
                brand = null
        )
}

package app.tracking

import analytics2.ProductTrackingModel
import app.product.model.ProductUiModel

class ProductTrackingMapper {

    /**
     * A product without a price sends null value and currency. elreTra is always null; the
     * events set sliderName themselves.
     */
    fun toProductData(product: ProductUiModel) =
         ProductTrackingModel(
                productId = product.code,
                productName = product.title,
                productPriceValue = product.price?.value,
                productPriceCurrency = product.price?.currency,
                mainProductFamily = product.category,
                productFamily = product.subCategory,
                elreTra = null
        )
}

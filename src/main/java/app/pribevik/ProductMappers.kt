/*
 * Bundles the product mapper, date range formatter and resource provider into one passable value.
 */
package app.pribevik

import app.mapper.DateRangeFormatter
import app.product2.ProductUiModelMapper
import app.util.ResourceProvider

class ProductMappers(
    val productUiModelMapper: ProductUiModelMapper,
    val validityPeriodMapper: DateRangeFormatter,
    val resourceProvider: ResourceProvider
)

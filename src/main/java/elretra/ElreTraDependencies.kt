/*
 * Groups the resource provider and product mapper into one dependency holder.
 */
package elretra

import app.product2.ProductUiModelMapper
import app.util.ResourceProvider

class ElreTraDependencies(
    val resourceProvider: ResourceProvider,
    val productUiModelMapper: ProductUiModelMapper,
)

/*
 * Carries a resource provider and a price formatter as public properties.
 */
package app.receipts

import app.util.PriceFormatter
import app.util.ResourceProvider

class ReceiptProductUiModelMapper(
    val resourceProvider: ResourceProvider,
    val priceFormatter: PriceFormatter
)

/*
 * Holds the barcode bitmap factory, product row mapper, resource provider, and price and date
 * formatters together in one object.
 */
package app.receipts

import app.barcode.BarcodeBitmapFactory
import app.util.DateFormatter
import app.util.PriceFormatter
import app.util.ResourceProvider

class ReceiptDetailsDependencies(
    val barcodeGenerator: BarcodeBitmapFactory,
    val receiptProductUiModelMapper: ReceiptProductUiModelMapper,
    val resourceProvider: ResourceProvider,
    val priceFormatter: PriceFormatter,
    val dateFormatter: DateFormatter,
)

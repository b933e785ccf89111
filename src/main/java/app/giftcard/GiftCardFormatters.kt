/*
 * Groups a barcode factory, resource provider, date formatter and price formatter into one object
 * whose public properties callers read directly.
 */
package app.giftcard

import app.barcode.BarcodeBitmapFactory
import app.util.DateFormatter
import app.util.PriceFormatter
import app.util.ResourceProvider

class GiftCardFormatters(
    val barcodeGenerator: BarcodeBitmapFactory,
    val resourceProvider: ResourceProvider,
    val dateFormatter: DateFormatter,
    val priceFormatter: PriceFormatter,
)

/*
 * Display data for one receipt screen, already formatted as strings. The price is split into
 * integer and fractional text, a null warrantyText hides the warranty message, and products feeds
 * the list adapter.
 */
package app.receipts

import android.graphics.Bitmap

data class ReceiptDetailsUiModel(
    val storeName: String,
    val storeAddress: String,
    val formattedDateTime: String,
    val priceInteger: String,
    val priceFractional: String,
    val headerContentDescription: String,
    val barcode: Bitmap,
    val barcodeValue: String,
    val barcodeContentDescription: String,
    val returnInfoUiModel: ReturnInfoUiModel,
    val products: ArrayList<ReceiptProductUiModel>,
    val totalNumberOfProducts: Int,
    val formattedTotalPrice: String,
    val returnReminderText: String,
    val warrantyText: String?,
    val showPriceWarning: Boolean
)

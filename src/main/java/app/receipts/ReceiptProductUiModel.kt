/*
 * Preformatted texts for one product row, plus its code and spoken label.
 */
package app.receipts

data class ReceiptProductUiModel(
    val code: String,
    val description: String,
    val quantityText: String,
    val priceText: String,
    val contentDescription: String
)

/*
 * Holds one decoded barcode value and whether it was EAN-8 or EAN-13.
 */
package app.productscan

data class ActionBarcode(
    val value: String,
    val isEan: Boolean,
)

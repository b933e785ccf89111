/*
 * Holds a receipt product mapper passed in through the constructor.
 */
package app.receipt

import receipt.ReceiptProductMapper

class ReceiptProductHolder(
    private val receiptProductMapper: ReceiptProductMapper
)

package app.receipt

/**
 * Holds a ReceiptProductMapper and declares no members of its own.
 */
class ReceiptProductHolder(
    private val receiptProductMapper: ReceiptProductMapper
)

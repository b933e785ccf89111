package receipt

/**
 * Receipt product mapping held by app.receipt.ReceiptProductHolder; ReceiptRepository maps the
 * products itself, so it holds nothing.
 */
class ReceiptProductMapper

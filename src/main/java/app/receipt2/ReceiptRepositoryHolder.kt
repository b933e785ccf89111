/*
 * Wraps one ReceiptRepository and exposes it as a read-only property.
 */
package app.receipt2

import app.repository.ReceiptRepository

class ReceiptRepositoryHolder(
    val receiptRepository: ReceiptRepository
)

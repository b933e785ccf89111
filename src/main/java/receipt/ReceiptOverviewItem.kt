/*
 * Summarises one receipt as a list entry, with its id, time, store, returnability and total.
 */
package receipt

import java.time.LocalDateTime

data class ReceiptOverviewItem(
    val id: String,
    val dateTime: LocalDateTime,
    val storeName: String,
    val isReturnable: Boolean,
    val totalPrice: ReceiptPrice
)

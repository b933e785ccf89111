/*
 * Holds everything shown for a single receipt: store, time, subtotal and total prices, return
 * window, an optional warranty length, and the product lines.
 */
package receipt

import java.time.LocalDate
import java.time.LocalDateTime

data class ReceiptDetails (
    val storeName: String,
    val storeAddress: String,
    val dateTime: LocalDateTime,
    val subtotalPrice: ReceiptPrice,
    val totalPrice: ReceiptPrice,
    val barcodeValue: String,
    val returnPeriodTotalDays: Int,
    val returnPeriodDaysLeft: Int,
    val lastReturnDate: LocalDate,
    val warrantyPeriodYears: Int?,
    val products: List<ReceiptProduct>,
    val totalNumberOfProducts: Int
)

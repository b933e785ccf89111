/*
 * Rows of the receipts list: a top header for returnable receipts with an optional subtitle, a
 * header for the other receipts, and receipt rows carrying preformatted display strings.
 */
package app.receipts

import com.action.consumerapp.R

sealed class ReceiptListItem {
    data class TopHeader(
        val titleRes: Int = R.string.receipts_returnable_header,
        val subtitleRes: Int?,
    ) : ReceiptListItem()

    data class Header(val titleRes: Int = R.string.receipts_other_header) :
        ReceiptListItem()

    data class Receipt(
        val id: String,
        val formattedDateTime: String,
        val storeName: String,
        val isReturnable: Boolean,
        val priceInteger: String,
        val priceFractional: String,
        val contentDescription: String,
    ) : ReceiptListItem()
}

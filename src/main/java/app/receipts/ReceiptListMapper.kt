/*
 * Turns receipt overview items into receipts-list rows. buildItems splits the input by
 * isReturnable and emits the top header, then the returnable rows. A second header and the other
 * rows follow only when other receipts exist. toReceiptItem builds each row's date, price parts
 * and accessibility text.
 */
package app.receipts

import com.action.consumerapp.R

import app.util.DateFormatter
import app.util.ResourceProvider
import app.util.ResultUtils
import app.util.toEurosAndCents
import receipt.ReceiptOverviewItem

class ReceiptListMapper(
    private val dateFormatter: DateFormatter,
    private val resourceProvider: ResourceProvider
) {

    fun buildItems(receiptOverviewItems: List<ReceiptOverviewItem>): List<ReceiptListItem> {
        // An empty input yields no rows at all, not even the top header.
        if (receiptOverviewItems.isEmpty()) return emptyList()

        val returnables = receiptOverviewItems.filter { it.isReturnable }
        val others = receiptOverviewItems.filterNot { it.isReturnable }

        // The subtitle is set only when nothing is returnable. For example, three non-returnable
        // items give a TopHeader with the empty-returnables text, a Header, and three receipt
        // rows.
        val subtitle =
            if (returnables.isEmpty()) R.string.receipts_empty_returnables_text else null
        val result = mutableListOf<ReceiptListItem>(ReceiptListItem.TopHeader(subtitleRes = subtitle))

        if (returnables.isNotEmpty()) {
            result += returnables.map(::toReceiptItem)
        }

        if (others.isNotEmpty()) {
            result += ReceiptListItem.Header()
            result += others.map(::toReceiptItem)
        }

        return result
    }

    fun toReceiptItem(item: ReceiptOverviewItem): ReceiptListItem.Receipt {
        val (priceInt, priceFraction) = item.totalPrice.value.toEurosAndCents()

        val formattedDate = ResultUtils.wrap(
            dateFormatter.format(
                item.dateTime,
                DateFormatter.Style.WEEKDAY_DAY_MONTH
            )
        )

        // The two price parts are joined with a comma for the spoken description. For example,
        // parts 12 and 50 become "12,50".
        val a11yDescription = resourceProvider.getString(
            R.string.receipts_a11y_description,
            formattedDate,
            item.storeName,
            "$priceInt,$priceFraction"
        )

        return ReceiptListItem.Receipt(
            id = item.id,
            formattedDateTime = formattedDate,
            storeName = item.storeName,
            isReturnable = item.isReturnable,
            priceInteger = priceInt,
            priceFractional = priceFraction,
            contentDescription = a11yDescription,
        )
    }
}

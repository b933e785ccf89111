/*
 * Builds the screen model for one receipt by loading it through the repository and turning each
 * raw field into display text with the formatters and resource provider held in
 * ReceiptDetailsDependencies. The return-window day counts choose one of four return-info
 * messages. The total price becomes both one formatted string and an integer and fractional pair.
 * A Code 128 barcode bitmap is drawn, and each purchased product becomes a row with its own
 * accessibility text. The class keeps no state between calls.
 */
package app.receipt2

import app.barcode.BarcodeBitmapFactory
import app.receipts.ReceiptDetailsDependencies
import app.receipts.ReceiptDetailsUiModel
import app.receipts.ReceiptProductUiModel
import app.receipts.ReturnInfoUiModel
import app.repository.ReceiptRepository
import app.util.DateFormatter
import app.util.toDisplayText
import app.util.toEurosAndCents
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.GraphqlCallFailedException

class GetReceiptDetailsUseCase(
    val receiptRepository: ReceiptRepository,
    val receiptDetailsUiModelMapper: ReceiptDetailsDependencies
) {
    /**
     * Nothing here catches a failed fetch, so a GraphqlCallFailedException from the repository
     * reaches the caller and no partial model is built.
     */
    @Throws(GraphqlCallFailedException::class)
    suspend fun getReceiptDetails(
        receiptId: String
    ): ReceiptDetailsUiModel {
        val receiptDetails = receiptRepository.getReceiptDetails(receiptId)

        val daysLeft = receiptDetails.returnPeriodDaysLeft
        val totalDays = receiptDetails.returnPeriodTotalDays
        val returnDate = receiptDetails.lastReturnDate

        // The branches are tested in order, so a count that matches two of them takes the first:
        // with a total period of 0 days and 0 days left, the "today" text wins. Only -1 gives
        // NonReturnable, and any other value, including other negatives, ends as Returnable.
        val returnInfoUiModel = when {
            daysLeft == -1 -> {
                val header = receiptDetailsUiModelMapper.resourceProvider
                    .getString(R.string.receipt_details_non_returnable_header_expired)
                // The expired header is placed into the full sentence together with the total
                // period length, and the same header string is also passed as
                // returnInfoTextBoldPart.
                ReturnInfoUiModel.NonReturnable(
                    returnInfoText = receiptDetailsUiModelMapper.resourceProvider
                        .getFormattedString(R.string.receipt_details_non_returnable_header, totalDays, header),
                    returnInfoTextBoldPart = header,
                )
            }
            daysLeft == 0 -> {
                val header = receiptDetailsUiModelMapper.resourceProvider
                    .getString(R.string.receipt_details_returnable_header_today)
                ReturnInfoUiModel.Returnable(
                    returnInfoText = receiptDetailsUiModelMapper.resourceProvider
                        .getFormattedString(R.string.receipt_details_returnable_header, header),
                    returnInfoTextBoldPart = header,
                )
            }
            // When the days left equal the whole period, only the last return date is shown,
            // formatted as day and month.
            daysLeft == totalDays -> {
                val header = receiptDetailsUiModelMapper.dateFormatter
                    .format(
                        date = returnDate,
                        format = DateFormatter.Format.DAY_MONTH
                    )
                val titleText = receiptDetailsUiModelMapper.resourceProvider
                    .getFormattedString(R.string.receipt_details_returnable_header_until_date, header)
                ReturnInfoUiModel.Returnable(
                    returnInfoText = receiptDetailsUiModelMapper.resourceProvider
                        .getFormattedString(R.string.receipt_details_returnable_header, titleText),
                    returnInfoTextBoldPart = titleText,
                )
            }
            else -> {
                val header = receiptDetailsUiModelMapper.dateFormatter
                    .format(date = returnDate, format = DateFormatter.Format.DAY_MONTH)
                // Example: with 5 days left of 30, this text gets 6 as its day count (daysLeft +
                // 1) followed by the formatted last return date.
                val titleText = receiptDetailsUiModelMapper.resourceProvider.getFormattedString(
                    R.string.receipt_details_returnable_header_until_days_and_date,
                    daysLeft + 1,
                    header
                )
                ReturnInfoUiModel.Returnable(
                    returnInfoText = receiptDetailsUiModelMapper.resourceProvider
                        .getFormattedString(R.string.receipt_details_returnable_header, titleText),
                    returnInfoTextBoldPart = titleText,
                )
            }
        }

        // This one formatted total is used both in the header accessibility description and as
        // formattedTotalPrice.
        val totalPrice = receiptDetailsUiModelMapper.priceFormatter
            .format(value = receiptDetails.totalPrice.value, currencySymbol = 2)

        // Despite its name, localDateTime holds text that is already formatted with weekday, day,
        // month and time, and that text also feeds formattedDateTime.
        val localDateTime = receiptDetailsUiModelMapper.dateFormatter
            .format(
                date = receiptDetails.dateTime,
                format = DateFormatter.Format.WEEKDAY_DAY_MONTH_TIME
            )

        val headerContentDescription = receiptDetailsUiModelMapper.resourceProvider.getFormattedString(
            R.string.receipt_details_summary_header_a11y_description,
            totalPrice,
            localDateTime,
            receiptDetails.storeName,
            receiptDetails.storeAddress,
        )

        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 10.0 and 10.00 would count as different; here the warning shows only when the two values
        // differ.
        val showPriceWarning = receiptDetails.subtotalPrice.value.compareTo(receiptDetails.totalPrice.value) != 0

        val parsedDate = localDateTime.toDisplayText()
        // The pair's first and second parts become priceInteger and priceFractional.
        val price = receiptDetails.totalPrice.value.toEurosAndCents()
        val first = price.first
        val second = price.second
        val barcodeValue = receiptDetails.barcodeValue
        // The barcode is drawn as Code 128 from the receipt's own value, at the app's barcode height.
        val barcode = BarcodeBitmapFactory.createCode128Bitmap(
            receiptDetailsUiModelMapper.resourceProvider.getBarcodeHeight(),
            barcodeValue
        )
        val barcodeContentDescription = receiptDetailsUiModelMapper.resourceProvider
            .getFormattedString(R.string.barcode_code_a11y_description, barcodeValue)
        // Rows keep the repository's product order, and an empty product list gives an empty list
        // of rows.
        val receiptProducts = arrayListOf<ReceiptProductUiModel>()
        val products = receiptDetails.products

        for (product in products) {
            // Each row uses the nested product mapper's own price formatter and resource provider,
            // not the top-level ones used for the receipt total.
            val mapper = receiptDetailsUiModelMapper.receiptProductUiModelMapper
            val amount = product.amount
            var priceFormatter = mapper.priceFormatter.format(value = amount, currencySymbol = 2)
            // Quantity, description and formatted amount are joined into one accessibility string
            // for the row.
            var priceDescription = mapper.resourceProvider.getFormattedString(
                R.string.receipt_details_product_row_a11y_description,
                product.quantity,
                product.description,
                priceFormatter
            )
            val item = ReceiptProductUiModel(
                code = product.code,
                description = product.description,
                quantityText = product.quantity.toString(),
                priceText = priceFormatter,
                contentDescription = priceDescription,
            )
            receiptProducts.add(item)
        }
        // The product count comes from the receipt data as given, not from the size of the mapped
        // rows.
        val numberOfProducts = receiptDetails.totalNumberOfProducts
        val returnPeriodTotalDays =
            receiptDetailsUiModelMapper.resourceProvider.getFormattedString(
                R.string.receipt_details_return_reminder,
                receiptDetails.returnPeriodTotalDays
            )
        // When warrantyPeriodYears is null, no message is built and warrantyText stays null.
        val warrantyPeriod = receiptDetails.warrantyPeriodYears?.let {
            receiptDetailsUiModelMapper.resourceProvider.getFormattedString(
                R.string.receipt_details_warranty_message,
                receiptDetails.warrantyPeriodYears
            )
        }
        return ReceiptDetailsUiModel(
            storeName = receiptDetails.storeName,
            storeAddress = receiptDetails.storeAddress,
            formattedDateTime = parsedDate,
            priceInteger = first,
            priceFractional = second,
            headerContentDescription = headerContentDescription,
            barcode = barcode,
            barcodeValue = barcodeValue,
            barcodeContentDescription = barcodeContentDescription,
            returnInfoUiModel = returnInfoUiModel,
            products = receiptProducts,
            totalNumberOfProducts = numberOfProducts,
            formattedTotalPrice = totalPrice,
            returnReminderText = returnPeriodTotalDays,
            warrantyText = warrantyPeriod,
            showPriceWarning = showPriceWarning,
        )
    }
}

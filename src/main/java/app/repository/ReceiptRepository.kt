/*
 * Loads receipts through the gateway client with authenticated queries and turns the GraphQL
 * responses into receipt domain types. getReceiptDetails fetches one receipt by id and builds a
 * ReceiptDetails from its store, prices, return period, warranty and product lines.
 * getReceiptOverviewPage requests 14 receipts per page and maps each one to a ReceiptOverviewItem.
 * Both methods throw GraphqlCallFailedException when the expected root field is null. Dates and
 * amounts are parsed from the response's values during mapping.
 */
package app.repository

import app.graphql.query.GetReceiptsQuery
import app.graphql.query.GetSingleReceiptQuery
import app.network.gateway.GatewayClient
import app.receipt.ReceiptOverviewMapper
import app.receipt.ReceiptProductHolder
import com.action.consumerapp.network.exception.GraphqlCallFailedException
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import receipt.ReceiptDetails
import receipt.ReceiptOverviewItem
import receipt.ReceiptOverviewPage
import receipt.ReceiptPrice
import receipt.ReceiptProduct

class ReceiptRepository(
        private val gatewayClient: GatewayClient,
        private val receiptOverviewMapper: ReceiptOverviewMapper,
        private val receiptDetailsMapper: ReceiptProductHolder
) {
    suspend fun getReceiptDetails(receiptId: String): ReceiptDetails {
        val singleReceiptQuery = GetSingleReceiptQuery(receiptId)
        val response = gatewayClient.queryAssertNoErrors(singleReceiptQuery, authenticated = true)

        // A missing receipt is raised as a GraphqlCallFailedException wrapping an ApolloException,
        // not returned as null.
        val resource = response.receipt
                ?: throw GraphqlCallFailedException(ApolloException("Receipt is null"))

        val returningPeriod = resource.returningPeriod

        return ReceiptDetails(
                storeName = resource.store.name,
                storeAddress = resource.store.address,
                dateTime = LocalDateTime.parse(resource.dateTime),
                subtotalPrice = ReceiptPrice(resource.price.currency, BigDecimal(resource.price.subTotal.toString())),
                totalPrice = ReceiptPrice(resource.price.currency, BigDecimal(resource.price.total.toString())),
                barcodeValue = resource.barcode,
                returnPeriodTotalDays = returningPeriod.totalDays,
                returnPeriodDaysLeft = returningPeriod.daysLeft,
                lastReturnDate = LocalDate.parse(returningPeriod.lastReturnDate),
                warrantyPeriodYears = resource.warrantyYears,
                products = resource
                        .products.map {
                            ReceiptProduct(
                                    code = it.code,
                                    description = it.description,
                                    amount = BigDecimal(it.totalPrice.toString()),
                                    quantity = it.quantity
                            )
                        },
                totalNumberOfProducts = resource.totalQuantity
        )
    }

    suspend fun getReceiptOverviewPage(before: String?): ReceiptOverviewPage {
        val pageSize = Optional.Present(14)
        val getReceiptsQuery = GetReceiptsQuery(
                limit = pageSize,
                offset = if (before == null) Optional.Absent else Optional.Present(before)
        )
        val response = gatewayClient.queryAssertNoErrors(getReceiptsQuery, authenticated = true)

        val resource = response.receiptList
                ?: throw GraphqlCallFailedException(ApolloException("ReceiptList is null"))
        val items = resource.receipts.map {
            ReceiptOverviewItem(
                    id = it.id,
                    dateTime = LocalDateTime.parse(it.dateTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                    storeName = it.store.name,
                    isReturnable = it.returningPeriod.returnable,
                    totalPrice = ReceiptPrice(it.price.currency, BigDecimal(it.price.total.toString()))
            )
        }
        return ReceiptOverviewPage(resource.offset, items)
    }

}

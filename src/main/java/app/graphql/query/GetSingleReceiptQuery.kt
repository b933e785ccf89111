/*
 * Defines the GetSingleReceipt GraphQL query, which fetches one receipt by its id along with price
 * totals, store, return period, barcode, product lines and warranty. An instance holds the
 * required receipt id, serializeVariables writes it as the query's only variable, and adapter()
 * hands the response to ReceiptAdapter to build the nested Data classes. Data.receipt is nullable,
 * so callers must handle a response with no receipt.
 */
package app.graphql.query

import app.content.ReceiptAdapter
import com.apollographql.apollo3.api.Query
import rg.c_2
import rg.d
import rg.m_2
import rg.v_2
import rg.z_2
import vg.e_2
import vg.p1

data class GetSingleReceiptQuery (
  val receiptId: String,
) : z_2<GetSingleReceiptQuery.Data> {
  // GraphQL document sent for this query
  override fun document(): String =
      "query GetSingleReceipt(${'$'}receiptId: String!) { receipt(id: ${'$'}receiptId) { dateTime price { currency total subTotal } store { name address } returningPeriod { totalDays daysLeft lastReturnDate } barcode products { code description totalPrice quantity } warrantyYears totalQuantity } }"

  override fun name(): String = "GetSingleReceipt"

  // Operation id of the document
  override fun id(): String =
      "a2b560ed34e6f2d6a7729fd699a4758e0f7d047d163a01e4c504465c592699dd"

  // Writes the query variables
  override fun serializeVariables(writer: e_2,
      customScalarAdapters: m_2) {
    // The document declares $receiptId as String!, so the variable is written every time, with no
    // Optional check.
    writer.p1("receiptId")
    c_2.a.d(writer, customScalarAdapters, receiptId)
  }

  // Adapter that reads the response data
  override fun adapter(): v_2<Data> = v_2(ReceiptAdapter, false)

  override fun rootField() = operationRootField("Query")

  data class Data(
    val receipt: Receipt?,
  ) : Query.Data

  /**
   * Only warrantyYears is nullable here, so every other receipt field must be present in the
   * parsed result.
   */
  data class Receipt(
    val dateTime: String,
    val price: Price,
    val store: Store,
    val returningPeriod: ReturningPeriod,
    val barcode: String,
    val products: List<Product>,
    val warrantyYears: Int?,
    val totalQuantity: Int,
  )

  data class Price(
    val currency: String,
    val total: kotlin.Double,
    val subTotal: kotlin.Double,
  )

  data class Store(
    val name: String,
    val address: String,
  )

  data class ReturningPeriod(
    val totalDays: Int,
    val daysLeft: Int,
    val lastReturnDate: String,
  )

  data class Product(
    val code: String,
    val description: String,
    val totalPrice: kotlin.Double,
    val quantity: Int,
  )

  companion object
}

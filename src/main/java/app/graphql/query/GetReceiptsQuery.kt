/*
 * Describes the GetReceipts GraphQL query, which requests a receipt list with optional limit and
 * offset arguments. Each argument is wrapped in an Apollo Optional, and serializeVariables writes
 * only the Present ones. The nested classes follow the selection: Data holds a nullable
 * ReceiptList of non-null receipts, each with its store, price and returning period, plus an
 * offset string.
 */
package app.graphql.query

import app.content.ReceiptListAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import rg.c_2
import rg.d
import rg.m_2
import rg.v_2
import rg.x_2
import rg.z_2
import vg.e_2
import vg.p1

/**
 * Both defaults are Optional.Absent, so GetReceiptsQuery() sends no variables and the document's
 * nullable limit and offset are left unset.
 */
data class GetReceiptsQuery(
    val limit: x_2<Int?> = Optional.Absent,
    val offset: x_2<String?> = Optional.Absent,
) : z_2<GetReceiptsQuery.Data> {
    override fun name(): String {
        return "GetReceipts"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return "9f8e0b3c6eebbee261668c55b4345c8db3f0e927eed598d229ae14468c85d264"
    }

    override fun serializeVariables(writer: e_2, customScalarAdapters: m_2) {
        // A variable is written only when it holds an Optional.Present. With the Optional.Absent defaults, neither
        // key is written.
        if (limit is Optional.Present) {
            writer.p1("limit")
            c_2.c(c_2.h).d(writer, customScalarAdapters, this.limit)
        }
        // A Present holding null still passes this check, so the key is written even when the
        // wrapped value is null.
        if (offset is Optional.Present) {
            writer.p1("offset")
            c_2.c(c_2.f).d(writer, customScalarAdapters, this.offset)
        }
    }

    override fun adapter(): v_2<Data> = v_2(ReceiptListAdapter, false)

    override fun rootField() = operationRootField("Query")

    data class Store(val name: String, val id: String)

    data class Price(val currency: String, val total: Double)

    data class ReturningPeriod(val returnable: Boolean)

    /**
     * Every field of a receipt is non-null, and dateTime is held as a plain String.
     */
    data class Receipt(
        val id: String,
        val dateTime: String,
        val store: Store,
        val price: Price,
        val returningPeriod: ReturningPeriod,
    )

    /**
     * offset has type String? here and in the offset variable, so a value read from this field has
     * the type the variable accepts.
     */
    data class ReceiptList(val receipts: List<Receipt>, val offset: String?)

    data class Data(val receiptList: ReceiptList?) : Query.Data

    companion object {
        val OPERATION_DOCUMENT: String = ("""
                query GetReceipts(${'$'}limit: Int, ${'$'}offset: String) { receiptList(limit: ${'$'}limit, offset: ${'$'}offset) { receipts { id dateTime store { name id } price { currency total } returningPeriod { returnable } } offset } }
                """) . trimIndent()
    }
}

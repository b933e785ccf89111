package app.graphql.query

import app.content.ReceiptListAdapter
import rg.c_2
import rg.m_2
import rg.v_2
import rg.x_2
import rg.z_2
import vg.e_2

data class GetReceiptsQuery(
    val limit: x_2<Int?> = x_2.a_2,
    val offset: x_2<String?> = x_2.a_2,
) : z_2<GetReceiptsQuery.Data> {
    override fun name(): String {
        return "GetReceipts"
    }

    override fun d(): String {
        return OPERATION_DOCUMENT
    }

    override fun c(): String {
        return "9f8e0b3c6eebbee261668c55b4345c8db3f0e927eed598d229ae14468c85d264"
    }

    override fun a(writer: e_2, customScalarAdapters: m_2) {
        // A variable is written only when it holds an x_2.b_2. With the x_2.a_2 defaults, neither
        // key is written.
        if (limit is x_2.b_2) {
            writer.p1("limit")
            c_2.c(c_2.h).d(writer, customScalarAdapters, this.limit)
        }
        if (offset is x_2.b_2) {
            writer.p1("offset")
            c_2.c(c_2.f).d(writer, customScalarAdapters, this.offset)
        }
    }

    override fun b(): v_2<Data> = v_2(ReceiptListAdapter, false)

    data class Store(val name: String, val id: String)

    /**
     * total is a Double, so summing amounts can carry binary rounding error.
     */
    data class Price(val currency: String, val total: Double)

    data class ReturningPeriod(val returnable: Boolean)

    data class Receipt(
        val id: String,
        val dateTime: String,
        val store: Store,
        val price: Price,
        val returningPeriod: ReturningPeriod,
    )

    data class ReceiptList(val receipts: List<Receipt>, val offset: String?)

    data class Data(val receiptList: ReceiptList?) : z_2.a_2

    companion object {
        /**
         * No fragments are used, so no __typename is requested and these data classes carry none.
         */
        val OPERATION_DOCUMENT: String = ("""
                query GetReceipts(${'$'}limit: Int, ${'$'}offset: String) { receiptList(limit: ${'$'}limit, offset: ${'$'}offset) { receipts { id dateTime store { name id } price { currency total } returningPeriod { returnable } } offset } }
                """) . trimIndent()
    }
}

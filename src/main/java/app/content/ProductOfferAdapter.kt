/*
 * Converts a receipt of the single-receipt query between JSON and GetSingleReceiptQuery.Receipt.
 * Decoding fills one local per known field in whatever order the keys arrive, handing price,
 * store, returning period and each product to their own adapters, and then builds the receipt.
 * Writing emits the same eight fields in list order. Every field except warrantyYears must be
 * present, or the !! in the constructor call throws.
 */
package app.content

import app.graphql.query.GetSingleReceiptQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductOfferAdapter : Adapter<GetSingleReceiptQuery.Receipt> {
    /**
     * Each name's index in this list is its branch number in fromJson, so adding or reordering a
     * name means updating the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("dateTime", "price", "store", "returningPeriod", "barcode", "products", "warrantyYears", "totalQuantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleReceiptQuery.Receipt {
        var dateTime: String? = null
        var price: GetSingleReceiptQuery.Price? = null
        var store: GetSingleReceiptQuery.Store? = null
        var returningPeriod: GetSingleReceiptQuery.ReturningPeriod? = null
        var barcode: String? = null
        var products: List<GetSingleReceiptQuery.Product>? = null
        var warrantyYears: Int? = null
        var totalQuantity: Int? = null
        // The loop ends when selectName no longer matches a listed name, which happens at the end
        // of the object; keys may come in any order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = PriceTotalsAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> store = StoreAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> returningPeriod = ReturnPeriodAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> barcode = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the nullable lists in the grid and product adapters, neither this list
                // nor its items are wrapped with nullable().
                5 -> products = LineItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // Only warrantyYears uses NullableIntAdapter, so a JSON null and an absent key
                // both give null; totalQuantity uses IntAdapter and must be a number.
                6 -> warrantyYears = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, a receipt without barcode throws NullPointerException here, while one
        // without warrantyYears is built with warrantyYears = null.
        return GetSingleReceiptQuery.Receipt(
            dateTime = dateTime!!,
            price = price!!,
            store = store!!,
            returningPeriod = returningPeriod!!,
            barcode = barcode!!,
            products = products!!,
            warrantyYears = warrantyYears,
            totalQuantity = totalQuantity!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleReceiptQuery.Receipt) {
        writer.name("dateTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
        writer.name("price")
        PriceTotalsAdapter.obj().toJson(writer, customScalarAdapters, value.price)
        writer.name("store")
        StoreAdapter.obj().toJson(writer, customScalarAdapters, value.store)
        writer.name("returningPeriod")
        ReturnPeriodAdapter.obj().toJson(writer, customScalarAdapters, value.returningPeriod)
        writer.name("barcode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barcode)
        writer.name("products")
        LineItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.products)
        writer.name("warrantyYears")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.warrantyYears)
        writer.name("totalQuantity")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalQuantity)
    }
}

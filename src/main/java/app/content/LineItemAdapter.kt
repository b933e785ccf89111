/*
 * Converts a product line of GetSingleReceiptQuery between JSON and objects. It has four required
 * fields: code and description as strings, totalPrice as a double and quantity as an int. fromJson
 * fills the fields in whatever order they arrive, and toJson writes them in list order.
 */
package app.content

import app.graphql.query.GetSingleReceiptQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LineItemAdapter : Adapter<GetSingleReceiptQuery.Product> {
  val RESPONSE_NAMES = listOf<String>(
    "code",
    "description",
    "totalPrice",
    "quantity"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleReceiptQuery.Product {
    var code: String? = null
    var description: String? = null
    var totalPrice: Double? = null
    var quantity: Int? = null
    while (true) {
      // selectName returns the index of the matched name in RESPONSE_NAMES, so the when branches
      // must stay in step with that list's order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // For example, {"code":"A1","description":"Milk","totalPrice":2.5,"quantity":2} reads to
        // Product("A1", "Milk", 2.5, 2).
        3 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null field makes its !! throw, so fromJson never returns a partly filled
    // product.
    return GetSingleReceiptQuery.Product(
      code = code!!,
      description = description!!,
      totalPrice = totalPrice!!,
      quantity = quantity!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleReceiptQuery.Product) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("totalPrice")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}

/*
 * Describes the GetProductsByCodes GraphQL query, which asks for products by a list of codes and
 * selects each one through the shared productFields fragment. serializeVariables writes the list
 * under the key "codes", and ProductsAdapter is named as the response adapter.
 */
package app.graphql.query

import app.content.ProductsAdapter
import app.graphql.fragment.ProductFields
import com.apollographql.apollo3.api.Query
import rg.c_2
import rg.d
import rg.m_2
import rg.v_2
import rg.z_2
import vg.e_2
import vg.p1

/**
 * Entries of codes may be null, matching the [String]! variable type, where only the list itself
 * is required.
 */
data class GetProductsByCodesQuery(val codes: List<String?>) : z_2<GetProductsByCodesQuery.Data> {
    override fun name(): String {
        return "GetProductsByCodes"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return "2a46223051ec375ca03e069b9ffe62b2c888e69f29d536b285690b6af00549e5"
    }

    override fun serializeVariables(writer: e_2, customScalarAdapters: m_2) {
        writer.p1("codes")
        // The whole list goes out under one key, "codes".
        c_2.a(c_2.f).d(writer, customScalarAdapters, this.codes)
    }

    override fun adapter(): v_2<Data> = v_2(ProductsAdapter, false)

    override fun rootField() = operationRootField("Query")

    data class Product(val __typename: String, val productFields: ProductFields)

    /**
     * Both the products list and each of its entries are nullable.
     */
    data class Data(val products: List<Product?>?) : Query.Data

    companion object {
        val OPERATION_DOCUMENT: String = ("""
                query GetProductsByCodes(${'$'}codes: [String]!) { products(codes: ${'$'}codes) { __typename ...productFields } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }
                """) . trimIndent()
    }
}

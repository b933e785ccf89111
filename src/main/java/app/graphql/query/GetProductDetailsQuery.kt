/*
 * Describes the GetProductDetails GraphQL query for one content page path, returning a fixed
 * operation name, id and document text and naming ContentPageByPathAdapter as the response
 * adapter. serializeVariables writes the single path value under the key the document declares.
 * The nested data classes follow the response selection from the outside in: Data holds an
 * optional contentPageByPath, its children may carry a ProductDetails branch, and that branch may
 * hold a product. Each fragment spread in the document becomes one field typed by its fragment
 * class.
 */
package app.graphql.query

import app.content.ContentPageByPathAdapter
import app.graphql.fragment.ExtraProductFields
import app.graphql.fragment.ProductDetailsFields
import app.graphql.fragment.ProductDetailsWarningFields
import app.graphql.fragment.ProductFields
import app.graphql.fragment.ProductSettingsFields
import com.apollographql.apollo3.api.Query
import rg.c_2
import rg.d
import rg.m_2
import rg.v_2
import rg.z_2
import vg.e_2
import vg.p1

/**
 * As a data class with path as its only property, two instances with the same path are equal and
 * share a hash code.
 */
data class GetProductDetailsQuery(val path: String) : z_2<GetProductDetailsQuery.Data> {
    override fun name(): String {
        return "GetProductDetails"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return "ec4ac6fae44f0f112ba1cd448776a18fdc1b5c12f3c387cfbfae3d41d052823e"
    }

    override fun serializeVariables(writer: e_2, customScalarAdapters: m_2) {
        // The key "path" must match the $path variable declared in OPERATION_DOCUMENT, and it is
        // passed ahead of the call that takes this.path.
        writer.p1("path")
        c_2.a.d(writer, customScalarAdapters, this.path)
    }

    override fun adapter(): v_2<Data> = v_2(ContentPageByPathAdapter, false)

    override fun rootField() = operationRootField("Query")

    /**
     * Each of the three fragment spreads inside the product selection maps to one non-null field
     * here.
     */
    data class Product(
        val __typename: String,
        val productFields: ProductFields,
        val extraProductFields: ExtraProductFields,
        val productDetailsWarningFields: ProductDetailsWarningFields,
    )

    data class OnProductDetails(val __typename: String, val product: Product?, val productDetailsFields: ProductDetailsFields)

    /**
     * onProductDetails stands for the inline fragment on ProductDetails, so it is nullable for
     * children of any other type.
     */
    data class Child(val __typename: String, val onProductDetails: OnProductDetails?)

    /**
     * Both the children list and each of its entries are nullable.
     */
    data class ContentPageByPath(
        val __typename: String,
        val children: List<Child?>?,
        val productSettingsFields: ProductSettingsFields,
    )

    data class Data(val contentPageByPath: ContentPageByPath?) : Query.Data

    companion object {
        /**
         * The operation passes followRedirects: true, and productPriceFields is defined here
         * because productFields uses it inside fullPrice and standardPrice.
         */
        val OPERATION_DOCUMENT: String = ("""
                query GetProductDetails(${'$'}path: String!) { contentPageByPath(path: ${'$'}path, followRedirects: true) { __typename ...productSettingsFields children { __typename ... on ProductDetails { __typename ...productDetailsFields product { __typename ...productFields ...extraProductFields ...productDetailsWarningFields } } } } }  fragment productSettingsFields on ContentPage { product { biocidesWarning madeWithBiocideWarning plantProtectionGoodsWarning dangerousGoodsWarning } }  fragment productDetailsFields on ProductDetails { dealLabel }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }  fragment extraProductFields on Product { assets usps longDescription specifications { label value } brandInfo { name logoUrl } }  fragment productDetailsWarningFields on Product { isBiocide isMadeWithBiocide isDangerousGood isPlantProtectionGood }
                """) . trimIndent()
    }
}

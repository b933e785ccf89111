/*
 * Fetches a single product by its code and models the typed response. The query object carries
 * only code, which decides its equality and hash. The fixed document, name and id come from the
 * companion, and serializeVariables writes code as the one variable. The response runs Data, then
 * Product, then ContentPage, then Child. Each is a value holder whose equals, hashCode and
 * toString cover all of its constructor fields.
 */
package app.graphql.query

import app.content.ProductQueryAdapter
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantExplicitType",
    "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "RemoveEmptyPrimaryConstructor", "unused")
/**
 * Two instances with the same code are equal and hash alike, so a query value can serve as a key.
 */
public class GetProductDetailsByCodeQuery(
  public val code: String,
) : z_2<GetProductDetailsByCodeQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The name passed to p1 must match the $code variable, declared as String! in
   * OPERATION_DOCUMENT; the value then goes to c_2.a.d with the supplied customScalarAdapters.
   */
  public override fun serializeVariables(writer: e_2,
      customScalarAdapters: m_2) {
    writer.p1("code")
    c_2.a.d(writer, customScalarAdapters, code)
  }

  /**
   * Data is built through ProductQueryAdapter, so any constructor change on Data or the nested
   * classes needs a matching change on that adapter's side.
   */
  public override fun adapter(): v_2<Data> = v_2(ProductQueryAdapter, false)

  /**
   * "Query" matches the operation type keyword that opens the document.
   */
  override fun rootField() = operationRootField("Query")

  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is GetProductDetailsByCodeQuery) return false

    return code == other.code
  }

  public override fun hashCode(): Int = code.hashCode()

  public override fun toString(): String = "GetProductDetailsByCodeQuery(code=$code)"

  /**
   * product is null when the response carries no product for the code; the nullable hashCode then
   * returns 0 instead of throwing.
   */
  public class Data(
    public val product: Product?,
  ) : Query.Data {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return product == other.product
    }

    public override fun hashCode(): Int = product.hashCode()

    public override fun toString(): String = "Data(product=$product)"
  }

  /**
   * __typename is part of equality, and the three fragment objects stand for the three fragment
   * spreads at this level of the document.
   */
  public class Product(
    public val __typename: String,
    public val contentPage: ContentPage?,
    public val productFields: ProductFields,
    public val extraProductFields: ExtraProductFields,
    public val productDetailsWarningFields: ProductDetailsWarningFields,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Product) return false

      if (__typename != other.__typename) return false
      if (contentPage != other.contentPage) return false
      if (productFields != other.productFields) return false
      if (extraProductFields != other.extraProductFields) return false
      if (productDetailsWarningFields != other.productDetailsWarningFields) return false

      return true
    }

    /**
     * Fields fold in equals order with multiplier 31; a null contentPage adds 0, so if __typename
     * hashes to h, the second step yields h * 31.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (contentPage?.hashCode() ?: 0)
      result = 31 * result + productFields.hashCode()
      result = 31 * result + extraProductFields.hashCode()
      result = 31 * result + productDetailsWarningFields.hashCode()
      return result
    }

    public override fun toString(): String = "Product(__typename=$__typename, contentPage=$contentPage, productFields=$productFields, extraProductFields=$extraProductFields, productDetailsWarningFields=$productDetailsWarningFields)"
  }

  /**
   * children is a nullable list of nullable entries; a null list and an empty list compare
   * unequal, and list equality checks element by element.
   */
  public class ContentPage(
    public val __typename: String,
    public val children: List<Child?>?,
    public val productSettingsFields: ProductSettingsFields,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ContentPage) return false

      if (__typename != other.__typename) return false
      if (children != other.children) return false
      if (productSettingsFields != other.productSettingsFields) return false

      return true
    }

    /**
     * Only a null list as a whole falls back to 0; null elements inside it are handled by the
     * list's own hashCode.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (children?.hashCode() ?: 0)
      result = 31 * result + productSettingsFields.hashCode()
      return result
    }

    public override fun toString(): String = "ContentPage(__typename=$__typename, children=$children, productSettingsFields=$productSettingsFields)"
  }

  /**
   * productDetailsFields is nullable since the document spreads that fragment only on
   * ProductDetails, so children of other types carry none.
   */
  public class Child(
    public val __typename: String,
    public val productDetailsFields: ProductDetailsFields?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Child) return false

      if (__typename != other.__typename) return false
      if (productDetailsFields != other.productDetailsFields) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (productDetailsFields?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Child(__typename=$__typename, productDetailsFields=$productDetailsFields)"
  }

  public companion object {
    /**
     * Compile-time constant handed out by id().
     */
    public const val OPERATION_ID: String =
        "de118c8ab87212fb12b7d891771a4f648a446669fa252c9822bacedc906b047d"

    /**
     * The product selection comes first, then each fragment it uses, with productPriceFields
     * present because productFields spreads it; ${'$'} produces the dollar sign of $code.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetProductDetailsByCode(${'$'}code: String!) { product(code: ${'$'}code) { __typename ...productFields ...extraProductFields ...productDetailsWarningFields contentPage { __typename ...productSettingsFields children { __typename ...productDetailsFields } } } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }  fragment extraProductFields on Product { assets usps longDescription specifications { label value } brandInfo { name logoUrl } }  fragment productDetailsWarningFields on Product { isBiocide isMadeWithBiocide isDangerousGood isPlantProtectionGood }  fragment productSettingsFields on ContentPage { product { biocidesWarning madeWithBiocideWarning plantProtectionGoodsWarning dangerousGoodsWarning } }  fragment productDetailsFields on ProductDetails { dealLabel }"

    /**
     * Returned by name(); it equals the operation name written after the query keyword.
     */
    public val OPERATION_NAME: String = "GetProductDetailsByCode"
  }
}

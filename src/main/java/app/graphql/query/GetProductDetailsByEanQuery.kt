/*
 * Looks up a product by EAN and models the typed response. The query object stores only ean, which
 * alone drives equality and hashing. The companion supplies the document, name and id, and
 * serializeVariables writes ean as the single variable. The response is Data holding an optional
 * ProductByEan, which nests ContentPage and Child. Every one of these is a value holder whose
 * equals, hashCode and toString use all constructor fields.
 */
package app.graphql.query

import app.content.ProductByEanAdapter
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
 * Queries with the same ean are equal and hash alike, so one query value can act as a cache or map
 * key.
 */
public class GetProductDetailsByEanQuery(
  public val ean: String,
) : z_2<GetProductDetailsByEanQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * "ean" given to p1 must match the $ean variable declared as String! in OPERATION_DOCUMENT; the
   * value follows through c_2.a.d with the supplied customScalarAdapters.
   */
  public override fun serializeVariables(writer: e_2,
      customScalarAdapters: m_2) {
    writer.p1("ean")
    c_2.a.d(writer, customScalarAdapters, ean)
  }

  /**
   * Data comes out of ProductByEanAdapter, so a constructor change on Data or the nested classes
   * needs the matching change on that adapter's side.
   */
  public override fun adapter(): v_2<Data> = v_2(ProductByEanAdapter, false)

  /**
   * "Query" agrees with the query keyword at the start of OPERATION_DOCUMENT.
   */
  override fun rootField() = operationRootField("Query")

  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is GetProductDetailsByEanQuery) return false

    return ean == other.ean
  }

  public override fun hashCode(): Int = ean.hashCode()

  public override fun toString(): String = "GetProductDetailsByEanQuery(ean=$ean)"

  /**
   * productByEan is null when the response has no match for the EAN; hashCode then yields 0
   * through Kotlin's nullable hashCode.
   */
  public class Data(
    public val productByEan: ProductByEan?,
  ) : Query.Data {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return productByEan == other.productByEan
    }

    public override fun hashCode(): Int = productByEan.hashCode()

    public override fun toString(): String = "Data(productByEan=$productByEan)"
  }

  /**
   * The root field here is productByEan, so the class takes that name while holding the same
   * fields as a product. __typename counts in equality alongside the three fragment objects.
   */
  public class ProductByEan(
    public val __typename: String,
    public val contentPage: ContentPage?,
    public val productFields: ProductFields,
    public val extraProductFields: ExtraProductFields,
    public val productDetailsWarningFields: ProductDetailsWarningFields,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ProductByEan) return false

      if (__typename != other.__typename) return false
      if (contentPage != other.contentPage) return false
      if (productFields != other.productFields) return false
      if (extraProductFields != other.extraProductFields) return false
      if (productDetailsWarningFields != other.productDetailsWarningFields) return false

      return true
    }

    /**
     * The fold follows equals order with multiplier 31, and a null contentPage contributes 0; for
     * __typename hash h and no content page, the value after two steps is h * 31.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (contentPage?.hashCode() ?: 0)
      result = 31 * result + productFields.hashCode()
      result = 31 * result + extraProductFields.hashCode()
      result = 31 * result + productDetailsWarningFields.hashCode()
      return result
    }

    public override fun toString(): String = "ProductByEan(__typename=$__typename, contentPage=$contentPage, productFields=$productFields, extraProductFields=$extraProductFields, productDetailsWarningFields=$productDetailsWarningFields)"
  }

  /**
   * A page that is present always carries productSettingsFields, while children may be null or
   * hold null entries.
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
      // Lists compare element by element with nulls included; a null list never equals an empty
      // one.
      if (children != other.children) return false
      if (productSettingsFields != other.productSettingsFields) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (children?.hashCode() ?: 0)
      result = 31 * result + productSettingsFields.hashCode()
      return result
    }

    public override fun toString(): String = "ContentPage(__typename=$__typename, children=$children, productSettingsFields=$productSettingsFields)"
  }

  /**
   * productDetailsFields is nullable because the document spreads that fragment only on
   * ProductDetails, leaving it empty for children of other types.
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
     * Compile-time constant that id() returns.
     */
    public const val OPERATION_ID: String =
        "d11795fc25c5130cea8688c8100962f5487ca30c8625f85f2712389d5e1d8b59"

    /**
     * The selection on productByEan is followed by every fragment it needs, with
     * productPriceFields included because productFields spreads it; ${'$'} writes the literal
     * dollar sign of $ean.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetProductDetailsByEan(${'$'}ean: String!) { productByEan(ean: ${'$'}ean) { __typename ...productFields ...extraProductFields ...productDetailsWarningFields contentPage { __typename ...productSettingsFields children { __typename ...productDetailsFields } } } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }  fragment extraProductFields on Product { assets usps longDescription specifications { label value } brandInfo { name logoUrl } }  fragment productDetailsWarningFields on Product { isBiocide isMadeWithBiocide isDangerousGood isPlantProtectionGood }  fragment productSettingsFields on ContentPage { product { biocidesWarning madeWithBiocideWarning plantProtectionGoodsWarning dangerousGoodsWarning } }  fragment productDetailsFields on ProductDetails { dealLabel }"

    /**
     * Returned by name(); it equals the operation name after the query keyword.
     */
    public val OPERATION_NAME: String = "GetProductDetailsByEan"
  }
}

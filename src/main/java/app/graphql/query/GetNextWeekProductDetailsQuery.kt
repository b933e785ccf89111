/*
 * Fetches pribevikProduct for one article number, with weekOffset fixed at 1 in the document text,
 * and models the typed response. The query object holds only articleNumber. Its overrides return
 * the companion's document, name and id, and serializeVariables writes that single variable. The
 * response nests Data, PribevikProduct, Promotion, Product, ContentPage and Child. Each is a plain
 * value holder whose equals, hashCode and toString cover every constructor field.
 */
package app.graphql.query

import app.content.PribevikProductAdapter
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
 * articleNumber is the whole identity of a query value: equal article numbers give equal queries
 * and equal hashes, so a query works as a map or cache key.
 */
public class GetNextWeekProductDetailsQuery(
  public val articleNumber: String,
) : z_2<GetNextWeekProductDetailsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The name given to p1 must be exactly "articleNumber", the String! variable declared in
   * OPERATION_DOCUMENT; the value then goes to c_2.a.d with the supplied customScalarAdapters.
   */
  public override fun serializeVariables(writer: e_2,
      customScalarAdapters: m_2) {
    writer.p1("articleNumber")
    c_2.a.d(writer, customScalarAdapters, articleNumber)
  }

  /**
   * Data is produced through PribevikProductAdapter, so constructor changes on Data or the nested
   * classes need the matching change on that adapter's side.
   */
  public override fun adapter(): v_2<Data> = v_2(PribevikProductAdapter, false)

  /**
   * Matches the query keyword that opens OPERATION_DOCUMENT.
   */
  override fun rootField() = operationRootField("Query")

  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is GetNextWeekProductDetailsQuery) return false

    return articleNumber == other.articleNumber
  }

  public override fun hashCode(): Int = articleNumber.hashCode()

  public override fun toString(): String = "GetNextWeekProductDetailsQuery(articleNumber=$articleNumber)"

  /**
   * A missing pribevikProduct still yields a valid Data holding null, so readers must check it
   * before reaching promotion or product.
   */
  public class Data(
    public val pribevikProduct: PribevikProduct?,
  ) : Query.Data {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return pribevikProduct == other.pribevikProduct
    }

    /**
     * Kotlin's hashCode on a nullable receiver yields 0 for null, so a missing pribevikProduct
     * hashes without throwing.
     */
    public override fun hashCode(): Int = pribevikProduct.hashCode()

    public override fun toString(): String = "Data(pribevikProduct=$pribevikProduct)"
  }

  /**
   * promotion is non-null while product may be null, so a promotion can arrive without any product
   * details.
   */
  public class PribevikProduct(
    public val promotion: Promotion,
    public val product: Product?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is PribevikProduct) return false

      if (promotion != other.promotion) return false
      if (product != other.product) return false

      return true
    }

    /**
     * Fields fold in equals order with multiplier 31, and a null product counts as 0: a promotion
     * hashing to 3105 with no product gives 3105 * 31 + 0 = 96255.
     */
    public override fun hashCode(): Int {
      var result = promotion.hashCode()
      result = 31 * result + (product?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "PribevikProduct(promotion=$promotion, product=$product)"
  }

  /**
   * Both dates stay as the raw strings received; equality compares the text, so one day written
   * two ways counts as different.
   */
  public class Promotion(
    public val startDate: String,
    public val endDate: String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Promotion) return false

      if (startDate != other.startDate) return false
      if (endDate != other.endDate) return false

      return true
    }

    /**
     * Example: startDate "a" (hash 97) and endDate "b" (hash 98) give 97 * 31 + 98 = 3105.
     */
    public override fun hashCode(): Int {
      var result = startDate.hashCode()
      result = 31 * result + endDate.hashCode()
      return result
    }

    public override fun toString(): String = "Promotion(startDate=$startDate, endDate=$endDate)"
  }

  /**
   * The three fragment objects mirror the three fragment spreads on product in the document.
   * __typename also takes part in equality, so matching fragment data under another type name
   * compares unequal.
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
   * contentPage is nullable on Product, but a page that is present always carries
   * productSettingsFields.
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
      // List equality runs element by element, null entries included; a null list and an empty
      // list are unequal.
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
   * ProductDetails, so a child of another __typename has none.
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
     * Compile-time constant returned by id(), unlike OPERATION_DOCUMENT and OPERATION_NAME, which
     * are plain vals.
     */
    public const val OPERATION_ID: String =
        "f79434ed695cda13c172c394074a08634d9bf4bdb574bb27cad7a05c8b529714"

    /**
     * The query body is followed by every fragment it spreads, with productPriceFields included
     * because productFields uses it; ${'$'} emits the literal dollar sign of the $articleNumber
     * reference.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetNextWeekProductDetails(${'$'}articleNumber: String!) { pribevikProduct(articleNumber: ${'$'}articleNumber, weekOffset: 1) { promotion { startDate endDate } product { __typename ...productFields ...extraProductFields ...productDetailsWarningFields contentPage { __typename ...productSettingsFields children { __typename ...productDetailsFields } } } } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }  fragment extraProductFields on Product { assets usps longDescription specifications { label value } brandInfo { name logoUrl } }  fragment productDetailsWarningFields on Product { isBiocide isMadeWithBiocide isDangerousGood isPlantProtectionGood }  fragment productSettingsFields on ContentPage { product { biocidesWarning madeWithBiocideWarning plantProtectionGoodsWarning dangerousGoodsWarning } }  fragment productDetailsFields on ProductDetails { dealLabel }"

    /**
     * Returned by name(); it equals the operation name that follows the query keyword in
     * OPERATION_DOCUMENT.
     */
    public val OPERATION_NAME: String = "GetNextWeekProductDetails"
  }
}

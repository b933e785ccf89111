/*
 * Holds an optional product whose four warning texts may each be null.
 */
package app.graphql.fragment

data class ProductSettingsFields(
    val product: Product?
) {
  data class Product(
    val biocidesWarning: String?,
    val madeWithBiocideWarning: String?,
    val plantProtectionGoodsWarning: String?,
    val dangerousGoodsWarning: String?
  )
}

/*
 * Holds a search's hit count and the string values available for each filter.
 */
package app.model

data class ProductSearchResponse(
  val numberOfHits: Int,
  val categories: List<String>,
  val subCategories: List<String>,
  val priceRanges: List<String>,
  val isDealValues: List<String>,
  val isNewValues: List<String>
)

/*
 * Turns the filter items' selection into one Algolia filter string.
 */
package app.search

import app.filter.FilterItem
import app.filter.FilterItemMapper

/**
 * The Algolia filter of these items: one OR group each of the selected categories, sub-categories
 * and price ranges, then the selected new and deal tags, joined with AND; for example
 * ("category":"Toys" OR "category":"Garden") AND "isNew":true. Nothing selected gives "".
 */
fun List<FilterItem>.buildFilterQuery(): String {
    // Only selected options count, kept in list order, so the OR terms follow the order of the
    // items.
    val categories = filterIsInstance<FilterItem.FilterOption.Category>().filter { it.isSelected }
    val subCategories = filterIsInstance<FilterItem.FilterOption.SubCategory>().filter { it.isSelected }
    val priceRanges = filterIsInstance<FilterItem.FilterOption.PriceRange>().filter { it.isSelected }
    // Only the first selected tag of each kind is used, and a second one is ignored. Because it is
    // selected, its condition always reads true.
    val newTag = firstOrNull { it is FilterItem.Tag.NewTag && it.isSelected }
    val dealTag = firstOrNull { it is FilterItem.Tag.DealTag && it.isSelected }
    // listOfNotNull drops empty groups and absent tags, so no "()" or stray AND appears. One
    // category gives "(x)", and a lone deal tag gives "isDeal":true with no parentheses.
    return listOfNotNull(
        joinOrGroup(categories),
        joinOrGroup(subCategories),
        joinOrGroup(priceRanges),
        newTag?.toJsonFilter(),
        dealTag?.toJsonFilter(),
    ).joinToString(" AND ")
}

/** "(x OR y)", or null for no items. */
private fun joinOrGroup(items: List<FilterItem>): String? =
    if (items.isEmpty()) null else items.joinToString(" OR ", "(", ")") { FilterItemMapper(it).toString() }

/**
 * One facet condition: options quote their facet value ("category":"Toys"), tags give their
 * selection as a bare boolean ("isNew":true). Sort options filter nothing and throw.
 */
fun FilterItem.toJsonFilter(): String = when (this) {
    is FilterItem.FilterOption.Category -> "\"category\":\"$facetName\""
    is FilterItem.FilterOption.SubCategory -> "\"subCategory\":\"$facetName\""
    is FilterItem.FilterOption.PriceRange -> "\"priceRange\":\"$facetName\""
    is FilterItem.Tag.NewTag -> "\"isNew\":$isSelected"
    is FilterItem.Tag.DealTag -> "\"isDeal\":$isSelected"
    is FilterItem.FilterOption -> throw IllegalStateException("Unexpected pill type $this")
}

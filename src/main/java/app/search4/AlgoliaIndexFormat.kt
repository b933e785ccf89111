/*
 * Gives the name pattern of an Algolia index for its number.
 */
package app.search4

/**
 * The name format of each Algolia index the app searches, by the number its callers pass to
 * SearchIndexProvider: 1 products, 2 and 3 the products sorted by price (low to high, high to
 * low), 4 query suggestions, 5 stores. The format receives the environment name, then the
 * lower-cased locale tag, e.g. "prd_products_nl-nl".
 */
internal fun indexFormat(algoliaIndex: Int): String = when (algoliaIndex) {
    // Each pattern has two %s slots, environment then locale, so it needs both arguments in that
    // order. Numbers other than 1 to 5 throw.
    1 -> "%s_products_%s"
    2 -> "%s_products_price_asc_%s"
    3 -> "%s_products_price_desc_%s"
    4 -> "%s_products_query_suggestions_%s"
    5 -> "%s_stores_%s"
    else -> throw IllegalArgumentException("Unknown Algolia index $algoliaIndex")
}

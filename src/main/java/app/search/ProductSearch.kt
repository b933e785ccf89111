/*
 * Index numbers for product listing; they match indexFormat's 1 to 3.
 */
package app.search

/**
 * The product indexes a product lister searches (SearchIndexProvider's index numbers): ranked by
 * relevance, or sorted on price.
 */
object ProductSearch {
    const val RANKING = 1
    const val SORT_PRICE_LOWTOHIGH = 2
    const val SORT_PRICE_HIGHTOLOW = 3
}

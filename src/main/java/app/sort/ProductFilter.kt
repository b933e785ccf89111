/*
 * Holds the ascending and descending price sort directions.
 */
package app.sort

/** The price sorting of a product list: the filter screen's price options and the index the lister searches. */
object ProductFilter {
    enum class SortValue { ASC, DESC }
}

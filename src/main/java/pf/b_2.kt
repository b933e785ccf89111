/*
 * Holds InstantSearch's default dispatcher in one static field.
 */
package pf

// Minified holder of InstantSearch's default dispatcher (stand-in in stubs/).
object b_2 {
    @JvmField
    val a = com.algolia.instantsearch.core.searcher.defaultDispatcher
}

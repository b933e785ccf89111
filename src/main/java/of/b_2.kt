package of

// Minified name of InstantSearch's SearcherSingleIndex (stand-in in stubs/).
typealias b_2 = com.algolia.instantsearch.helper.searcher.SearcherSingleIndex

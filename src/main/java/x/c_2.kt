package x

// Minified name of InstantSearch's Sequencer (stand-in in stubs/).
typealias c_2 = com.algolia.instantsearch.core.searcher.Sequencer

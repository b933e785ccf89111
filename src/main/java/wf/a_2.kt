package wf

// Minified name of the Algolia client's CallType (stand-in in stubs/).
typealias a_2 = com.algolia.search.configuration.CallType

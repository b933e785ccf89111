package xf

// Minified name of the Algolia client's Credentials (stand-in in stubs/).
typealias b_2 = com.algolia.search.configuration.Credentials

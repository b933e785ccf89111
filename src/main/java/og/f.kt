package og

// Minified name of the Algolia client's Transport (stand-in in stubs/).
typealias f = com.algolia.search.transport.Transport

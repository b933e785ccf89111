package uf

// Minified name of the Algolia search client (stand-in in stubs/).
typealias a_2 = com.algolia.search.client.ClientSearch

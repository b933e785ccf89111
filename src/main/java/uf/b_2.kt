package uf

// Minified name of the Algolia client's Index (stand-in in stubs/).
typealias b_2 = com.algolia.search.client.Index

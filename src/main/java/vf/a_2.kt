package vf

// Minified name of the Algolia search client, built on a Transport (stand-in in stubs/).
typealias a_2 = com.algolia.search.client.ClientSearch

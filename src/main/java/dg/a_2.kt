package dg

// Minified name of the Algolia client's ApplicationID (stand-in in stubs/).
typealias a_2 = com.algolia.search.model.ApplicationID

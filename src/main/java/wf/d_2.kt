package wf

// Minified name of the Algolia client's RetryableHost (stand-in in stubs/).
typealias d_2 = com.algolia.search.configuration.RetryableHost

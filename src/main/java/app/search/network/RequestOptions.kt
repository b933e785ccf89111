package app.search.network

// The Algolia client's RequestOptions, under the name this InstantSearch copy uses (stand-in in stubs/).
typealias RequestOptions = com.algolia.search.transport.RequestOptions

package app.search2

// The Algolia client's common type of search answers, under the name this copy uses (stand-in in stubs/).
typealias SearchResponse = com.algolia.search.model.response.ResultSearch

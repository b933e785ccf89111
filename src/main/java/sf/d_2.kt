package sf

// Minified name of InstantSearch telemetry's Schema (stand-in in stubs/).
typealias d_2 = com.algolia.instantsearch.telemetry.Schema

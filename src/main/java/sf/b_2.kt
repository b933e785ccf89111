package sf

// Minified name of InstantSearch telemetry's ComponentParam (stand-in in stubs/).
typealias b_2 = com.algolia.instantsearch.telemetry.ComponentParam

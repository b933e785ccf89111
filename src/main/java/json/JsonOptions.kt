package json

/** The kotlinx.serialization Json builder, as the Json configurer names it. */
typealias JsonOptions = kotlinx.serialization.json.JsonBuilder

package qualifier

// Koin's org.koin.core.qualifier.StringQualifier (named("…")) under an invented name.
typealias QualifierKey = org.koin.core.qualifier.StringQualifier

package parameter

// Koin's org.koin.core.parameter.ParametersHolder with its package prefix stripped.
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder

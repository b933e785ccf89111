package vt

// Half-renamed spelling of Koin's org.koin.core.parameter.ParametersHolder.
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder

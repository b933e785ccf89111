package vt

// R8 name of Koin's org.koin.core.parameter.ParametersHolder (package org.koin.core.parameter became vt).
typealias a_2 = org.koin.core.parameter.ParametersHolder

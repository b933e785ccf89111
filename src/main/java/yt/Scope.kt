package yt

// Half-renamed spelling of Koin's org.koin.core.scope.Scope (R8 package yt, real simple name).
typealias Scope = org.koin.core.scope.Scope

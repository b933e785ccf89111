package scope

// Koin's org.koin.core.scope.Scope with its package prefix stripped.
typealias Scope = org.koin.core.scope.Scope

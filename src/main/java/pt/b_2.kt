package pt

// R8 name of Koin's org.koin.core.component.KoinScopeComponent.
typealias b_2 = org.koin.core.component.KoinScopeComponent

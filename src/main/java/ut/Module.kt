package ut

// Half-renamed spelling of Koin's org.koin.core.module.Module.
typealias Module = org.koin.core.module.Module

package module

// Koin's org.koin.core.module.Module under the name the decompiled module bodies give it.
typealias ModuleBuilder = org.koin.core.module.Module

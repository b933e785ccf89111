package ut

// R8 name of Koin's org.koin.core.module.Module (package org.koin.core.module became ut).
typealias a_2 = org.koin.core.module.Module

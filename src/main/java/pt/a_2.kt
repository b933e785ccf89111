package pt

// R8 name of Koin's org.koin.core.component.KoinComponent (package org.koin.core.component became pt).
typealias a_2 = org.koin.core.component.KoinComponent

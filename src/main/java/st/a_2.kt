package st

// R8 name of Koin's org.koin.core.instance.FactoryInstanceFactory (package org.koin.core.instance became st).
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>

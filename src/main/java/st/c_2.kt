package st

// R8 name of Koin's org.koin.core.instance.SingleInstanceFactory.
typealias c_2<T> = org.koin.core.instance.SingleInstanceFactory<T>

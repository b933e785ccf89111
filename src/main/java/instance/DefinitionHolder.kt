package instance

// Koin's FactoryInstanceFactory (a factory-kind definition ready to index) under its invented name.
typealias DefinitionHolder<T> = org.koin.core.instance.FactoryInstanceFactory<T>

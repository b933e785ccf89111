package instance

// What the inlined DSL's define() hands back: Koin's SingleInstanceFactory of a single definition.
typealias BeanDefinition = org.koin.core.instance.SingleInstanceFactory<*>

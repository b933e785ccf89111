/*
 * Registers a Koin single definition in a module. The factory that is returned is the same one now
 * indexed, so anything the caller binds to it afterwards acts on the registered instance.
 */
package a0

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

// R8 holder of Koin's inlined Module.single step: g wraps a single definition in its
// SingleInstanceFactory and indexes it under its primary type.
object x0_2 {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T> g(beanDefinition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        SingleInstanceFactory(beanDefinition).also { module.indexPrimaryType(it) }
}

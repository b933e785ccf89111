/*
 * Registers a singleton definition with a Koin module.
 */
package app.support

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

// The first step of Koin's inlined Module.single: wrap the definition in its SingleInstanceFactory
// and index it under its primary type. The caller adds it to the eager instances itself.
object BeanRegistrar {
    /**
     * The factory is created, indexed under the definition's primary type through also, then
     * returned; indexPrimaryType is internal Koin API, hence the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    fun <T> createSingle(beanDefinition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        SingleInstanceFactory(beanDefinition).also { module.indexPrimaryType(it) }
}

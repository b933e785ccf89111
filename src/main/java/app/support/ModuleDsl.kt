/*
 * Registers a singleton definition with a Koin module.
 */
package app.support

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

// Koin's inlined Module.single under another name; see BeanRegistrar.createSingle.
object ModuleDsl {
    /**
     * Gives the same result as BeanRegistrar.createSingle, which it calls.
     */
    fun <T> define(beanDefinition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        BeanRegistrar.createSingle(beanDefinition, module)
}

/*
 * Extension members under short names, used by hand-written Koin module code to reach the
 * internals of Module, InstanceFactory and BeanDefinition.
 */
package app.security.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// R8 member names of Koin's Module, InstanceFactory and BeanDefinition used by SecurityModule's
// hand-inlined DSL.

// Module: a = createdAtStart, c = eagerInstances, a(f) = indexPrimaryType, b(key, f, override) = saveMapping.
internal val Module.a: Boolean get() = module.KoinInternals.createdAtStart(this)
/**
 * Returns the module's own eagerInstances set, so adding to it changes the module.
 */
internal val Module.c: MutableSet<SingleInstanceFactory<*>> get() = eagerInstances

@OptIn(KoinInternalApi::class)
internal fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

@OptIn(KoinInternalApi::class)
internal fun Module.b(key: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
    // Stores the factory under key, replacing any mapping already there.
    mappings[key] = factory
}

// InstanceFactory.a = beanDefinition.
internal val <T> InstanceFactory<T>.a: BeanDefinition<T> get() = beanDefinition

// BeanDefinition: c = qualifier, a_6 = scopeQualifier, f = secondaryTypes.
internal val BeanDefinition<*>.c: Qualifier? get() = qualifier
internal val BeanDefinition<*>.a_6: Qualifier get() = scopeQualifier
/**
 * The setter replaces the definition's secondaryTypes list with the given one.
 */
internal var BeanDefinition<*>.f: List<KClass<*>>
    get() = secondaryTypes
    set(value) { secondaryTypes = value }

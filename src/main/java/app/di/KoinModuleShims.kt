/*
 * Adapts Koin's Module to the names the hand-written module bodies call, through type aliases,
 * forwarding extension properties and helpers that wrap a BeanDefinition and index it.
 * Registration runs from Bindings.bind to FactoryRegistrar.addFactory to Module.add, so every
 * definition bound here is factory-kind.
 */
package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import kotlin.reflect.KClass
import definition.BeanDefinitionSpec as newBeanDefinition

// The Koin names this package's hand-inlined module bodies use (AppModule2, AppModule5,
// AppModuleDefinition, FirebaseMessagingModuleDefinition), joined to Koin's Module API.

internal typealias ModuleBuilder = Module
internal typealias DefinitionHolder<T> = FactoryInstanceFactory<T>

internal object Qualifiers {
    // A getter, so the root qualifier is read from registry.Qualifiers on each access and is not
    // cached here.
    val root: StringQualifier get() = registry.Qualifiers.rootScopeQualifier
}

/**
 * Forwards unchanged to definition.BeanDefinitionSpec, which is imported under another name so it
 * does not clash with this function's name.
 */
internal fun <T> BeanDefinitionSpec(scopeQualifier: Qualifier, primaryType: KClass<*>, qualifier: Qualifier?, definition: Definition<T>, kind: Int): BeanDefinition<T> =
    newBeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind)

// Module.createdAtStart (also read as isEnabled / a): whether its singles are created at start.
internal val Module.createdAtStart: Boolean get() = module.KoinInternals.createdAtStart(this)
/**
 * isEnabled and a both return createdAtStart, so all three always agree.
 */
internal val Module.isEnabled: Boolean get() = createdAtStart
internal val Module.a: Boolean get() = createdAtStart

// The singles created at start (R8: c).
internal val Module.definitions: MutableSet<SingleInstanceFactory<*>> get() = eagerInstances
/**
 * c returns the same eagerInstances property as definitions.
 */
internal val Module.c: MutableSet<SingleInstanceFactory<*>> get() = eagerInstances

// Index a definition under its primary type.
@OptIn(KoinInternalApi::class)
internal fun Module.add(factory: InstanceFactory<*>) = indexPrimaryType(factory)

// Map a definition under a further key (Koin ≤ 3.3 form; overriding is settled by Koin at load).
@OptIn(KoinInternalApi::class)
internal fun Module.saveMapping(key: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
    // Assigning into mappings replaces any factory already stored under key.
    mappings[key] = factory
}

// Factory-kind definitions: wrap in a FactoryInstanceFactory and index it.
internal object FactoryRegistrar {
    /**
     * A FactoryInstanceFactory builds a new instance on every resolution; it is indexed on the
     * module and also returned to the caller.
     */
    fun <T> addFactory(beanDefinition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        FactoryInstanceFactory(beanDefinition).also { module.add(it) }
}

internal object Bindings {
    fun <T> bind(beanDefinition: BeanDefinition<T>, builder: Module): FactoryInstanceFactory<T> =
        FactoryRegistrar.addFactory(beanDefinition, builder)
}

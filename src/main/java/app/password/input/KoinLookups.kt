/*
 * Short internal accessors for Koin's scope registry, its root scope and a KoinComponent's Koin
 * instance.
 */
package app.password.input

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Koin.a = scopeRegistry, ScopeRegistry.b = rootScope.
@OptIn(KoinInternalApi::class) internal val Koin.a: ScopeRegistry get() = scopeRegistry
/**
 * These read Koin internals, so each accessor has to opt in to KoinInternalApi.
 */
@OptIn(KoinInternalApi::class) internal val ScopeRegistry.b: Scope get() = rootScope
// KoinComponent.getKoin() read as a property.
internal val KoinComponent.koin: Koin get() = getKoin()

/*
 * Internal accessors for Koin's scope registry, its root scope and a component's scope, opted in
 * to Koin's internal API.
 */
package shoppinglist

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Koin.a = scopeRegistry, ScopeRegistry.b = rootScope.
@OptIn(KoinInternalApi::class) internal val Koin.a: ScopeRegistry get() = scopeRegistry
/**
 * The root scope is the scope that definitions without a scope qualifier resolve from.
 */
@OptIn(KoinInternalApi::class) internal val ScopeRegistry.b: Scope get() = rootScope
// The getter of KoinScopeComponent.scope, called by its JVM name.
internal fun KoinScopeComponent.getScope(): Scope = scope

package app.search4

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Koin lookups as this package's decompiled code spells them: Scope.a(qualifier, class, parameters) is the
// R8 name of Scope.get in resolveInstance order (qualifier first).
internal fun <T : Any> Scope.a(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
// Koin.a = scopeRegistry, ScopeRegistry.b = rootScope.
@OptIn(KoinInternalApi::class) internal val Koin.a: ScopeRegistry get() = scopeRegistry
@OptIn(KoinInternalApi::class) internal val ScopeRegistry.b: Scope get() = rootScope
// KoinComponent.getKoin() read as a property.
internal val KoinComponent.koin: Koin get() = getKoin()

package app.setup

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Koin lookups as this package's decompiled code spells them: Scope.a(qualifier, class, parameters) is the
// R8 name of Scope.get in resolveInstance order (qualifier first).
internal fun <T : Any> Scope.a(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)

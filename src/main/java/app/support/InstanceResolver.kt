/*
 * Looks up a dependency in a Koin scope.
 */
package app.support

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin's Scope.get<T>() as the decompiled definitions spell it: the names of the lambda's receiver
 * and parameter ride along (unused), then the class, qualifier and parameters of the lookup.
 */
object InstanceResolver {
    /**
     * Only clazz, qualifier and parameters reach scope.get; receiverName, params and paramsName
     * are ignored. The result is typed as T, a supertype of the requested R.
     */
    fun <T : Any, R : T> resolve(
        scope: Scope,
        receiverName: String,
        params: ParametersHolder,
        paramsName: String,
        clazz: Class<R>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
    ): T = scope.get<R>(clazz.kotlin, qualifier, parameters)
}

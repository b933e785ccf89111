/*
 * Koin definition that ignores its scope and parameters and returns a new DiscountFormatter on
 * every invoke.
 */
package app.di

import app.util.DiscountFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CacheFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return DiscountFormatter()
    }
}

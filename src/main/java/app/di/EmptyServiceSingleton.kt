/*
 * Koin definition returning a new BottomBarStateHolder on each invoke. Whether instances are
 * shared depends on how the definition is registered.
 */
package app.di

import app.main.BottomBarStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EmptyServiceSingleton : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return BottomBarStateHolder()
    }
}

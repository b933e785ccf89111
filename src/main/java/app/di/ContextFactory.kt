/*
 * Koin definition building an AppRestarter from the scope's Android Context. Resolution fails if
 * no Context is registered in the container.
 */
package app.di

import android.content.Context
import app.restart.AppRestarter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContextFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return AppRestarter(
                context = scope.get<Context>(), //Context
        )
    }
}

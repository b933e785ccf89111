/*
 * Koin definition body that returns a new LoginMapper per invocation; nothing is read from the
 * scope or the parameters.
 */
package app.di

import app.mapping.LoginMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds LoginMapper, which takes no dependencies.
internal class PlainInstanceFactory : (Scope, ParametersHolder) -> LoginMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginMapper = LoginMapper()
}

/*
 * Koin definition that builds a LoginViewModel from a login use case, a verification-email resend
 * use case and a tracker, each resolved from the scope by type.
 */
package app.di

import app.login2.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductFilterViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): LoginViewModel {
        return LoginViewModel(
            loginUseCase = p1.get(),
            resendVerificationEmailUseCase = p1.get(),
            tracker = p1.get()
        )
    }
}

/*
 * Builds a ForgotPasswordViewModel whose forgotPasswordUseCase is the AccountUseCase resolved from
 * the scope; nothing is read from the parameters holder.
 */
package app.di

import app.account.AccountUseCase
import app.ui.clicks.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ForgotPasswordViewModelDefinition : Function2<Scope, ParametersHolder, ForgotPasswordViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ForgotPasswordViewModel {
        return ForgotPasswordViewModel(forgotPasswordUseCase = p1.get<AccountUseCase>())
    }
}

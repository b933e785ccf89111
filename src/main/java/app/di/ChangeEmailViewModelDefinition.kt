/*
 * Assembles a ChangeEmailViewModel from five scope-resolved dependencies: the change-email and
 * confirm-code use cases, the bottom-bar state holder, the analytics tracker and a
 * ChangeEmailAttempt.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.account.ChangeEmailConfirmCodeUseCase
import app.account.ChangeEmailUseCase
import app.main.BottomBarStateHolder
import app.profile.ChangeEmailViewModel
import com.action.consumerapp.domain.model.ChangeEmailAttempt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChangeEmailViewModelDefinition : Function2<Scope, ParametersHolder, ChangeEmailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangeEmailViewModel {
        // ChangeEmailAttempt is looked up in the scope rather than read from p2, so it must have
        // its own definition there or resolution fails.
        return ChangeEmailViewModel(
            changeEmailUseCase = p1.get<ChangeEmailUseCase>(),
            changeEmailConfirmCodeUseCase = p1.get<ChangeEmailConfirmCodeUseCase>(),
            bottomBarStateHolder = p1.get<BottomBarStateHolder>(),
            tracker = p1.get<AnalyticsTracker2>(),
            changeEmailAttempt = p1.get<ChangeEmailAttempt>(),
        )
    }
}

/*
 * Despite the Login name, builds a ChangeEmailViewModel2 from the change-email use case,
 * bottom-bar holder and tracker, all resolved from the scope.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.account.ChangeEmailUseCase
import app.main.BottomBarStateHolder
import app.profile.ChangeEmailViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginViewModelDefinition : Function2<Scope, ParametersHolder, ChangeEmailViewModel2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangeEmailViewModel2 {
        // currentEmail is resolved by type as a String from the scope, not from p2, so whichever
        // String definition the scope holds is used.
        return ChangeEmailViewModel2(
            changeEmailUseCase = p1.get<ChangeEmailUseCase>(),
            bottomBarStateHolder = p1.get<BottomBarStateHolder>(),
            tracker = p1.get<AnalyticsTracker2>(),
            currentEmail = p1.get<String>(),
        )
    }
}

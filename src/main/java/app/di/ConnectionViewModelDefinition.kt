/*
 * Builds an AlveVanViewModel from LocaleSettingsHolder, ChangeLocaleUseCase, AppRestarter and the
 * analytics tracker, all resolved from the scope.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.locale.ChangeLocaleUseCase
import app.locale.LocaleSettingsHolder
import app.restart.AppRestarter
import solmerex.AlveVanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConnectionViewModelDefinition : Function2<Scope, ParametersHolder, AlveVanViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AlveVanViewModel {
        // Parameter names and injected types differ: LocaleSettingsHolder is passed as
        // getLocalesUseCase and AppRestarter as restartAppUseCase.
        return AlveVanViewModel(
            getLocalesUseCase = p1.get<LocaleSettingsHolder>(),
            changeLocaleUseCase = p1.get<ChangeLocaleUseCase>(),
            restartAppUseCase = p1.get<AppRestarter>(),
            tracker = p1.get<AnalyticsTracker2>(),
        )
    }
}

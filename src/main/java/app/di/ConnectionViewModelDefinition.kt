package app.di

import analytics2.AnalyticsTracker2
import app.locale.ChangeLocaleUseCase
import app.locale.LocaleSettingsHolder
import app.restart.AppRestarter
import solmerex.AlveVanViewModel
import vt.a_2
import yt.h_2

/**
 * Builds the locale selector view model. All four collaborators are requested through p1 by class,
 * and p2 is never read.
 */
class ConnectionViewModelDefinition : Function2<h_2, a_2, AlveVanViewModel> {
    override fun invoke(p1: h_2, p2: a_2): AlveVanViewModel {
        return AlveVanViewModel(
            getLocalesUseCase = p1.a(null, LocaleSettingsHolder::class, null),
            changeLocaleUseCase = p1.a(null, ChangeLocaleUseCase::class, null),
            restartAppUseCase = p1.a(null, AppRestarter::class, null),
            tracker = p1.a(null, AnalyticsTracker2::class, null),
        )
    }
}

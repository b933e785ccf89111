package app.di

import analytics2.AnalyticsTracker2
import app.link.LinkBuilder
import app.renvevel.RenveVelViewModel
import vt.a_2
import yt.h_2

class RegistrationViewModelDefinition : Function2<h_2, a_2, RenveVelViewModel> {
    override fun invoke(p1: h_2, p2: a_2): RenveVelViewModel {
        // screenName is requested through p1 by String::class, the same way as the services. p2 is
        // unused.
        return RenveVelViewModel(
            getExternalUrlUseCase = p1.a(null, LinkBuilder::class, null),
            tracker = p1.a(null, AnalyticsTracker2::class, null),
            screenName = p1.a(null, String::class, null),
        )
    }
}

package app.di

import analytics2.AnalyticsTracker2
import app.account.ChangeEmailUseCase
import app.main.BottomBarStateHolder
import app.profile.ChangeEmailViewModel2
import vt.a_2
import yt.h_2

class LoginViewModelDefinition : Function2<h_2, a_2, ChangeEmailViewModel2> {
    override fun invoke(p1: h_2, p2: a_2): ChangeEmailViewModel2 {
        // email is requested through p1 by String::class, with nothing else to tell it apart. p2
        // is not read.
        return ChangeEmailViewModel2(
            changeEmailUseCase = p1.a(null, ChangeEmailUseCase::class, null),
            bottomBarStateHolder = p1.a(null, BottomBarStateHolder::class, null),
            tracker = p1.a(null, AnalyticsTracker2::class, null),
            currentEmail = p1.a(null, String::class, null),
        )
    }
}

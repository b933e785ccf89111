package app.di

import analytics2.AnalyticsTracker2
import app.account.GetProfileUseCase
import app.loyalty2.LoyaltyCardViewModel
import vt.a_2
import yt.h_2

class PaymentViewModelDefinition : Function2<h_2, a_2, LoyaltyCardViewModel> {
    override fun invoke(p1: h_2, p2: a_2): LoyaltyCardViewModel {
        // Builds the loyalty card view model from the analytics tracker and the profile use case.
        // p2 is unused.
        return LoyaltyCardViewModel(
            tracker = p1.a(null, AnalyticsTracker2::class, null),
            getProfileUseCase = p1.a(null, GetProfileUseCase::class, null),
        )
    }
}

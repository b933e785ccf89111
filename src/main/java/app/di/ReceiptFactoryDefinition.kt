package app.di

import app.profile.LocalProfileUiModelMapper
import app.profile.LoyaltyCardUiModelMapper
import vt.a_2
import yt.h_2

class ReceiptFactoryDefinition : Function2<h_2, a_2, LocalProfileUiModelMapper> {
    override fun invoke(p1: h_2, p2: a_2): LocalProfileUiModelMapper {
        // LocalProfileUiModelMapper needs only the loyalty card mapper. p2 is not read.
        return LocalProfileUiModelMapper(
            loyaltyCardUiModelMapper = p1.a(null, LoyaltyCardUiModelMapper::class, null),
        )
    }
}

/*
 * Koin definition assembling a ScratchcardOverviewMapper from four container dependencies. Only
 * the GiftCardItemFactory is requested by explicit type. The resource provider, date formatter and
 * feature flag checker are resolved by the types inferred from the constructor.
 */
package app.di

import app.giftcard.GiftCardItemFactory
import app.scratchcard.overview.ScratchcardOverviewMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FourDependencyFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ScratchcardOverviewMapper(
                scratchcardPrizeUiModelMapper = scope.get<GiftCardItemFactory>(), //GiftCardItemFactory
                resourceProvider = scope.get(), //ResourceProvider
                dateFormatter = scope.get(), //DateFormatter
                featureFlagChecker = scope.get() //FeatureFlagChecker
        )
    }
}

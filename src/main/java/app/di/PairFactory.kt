/*
 * Koin definition creating a FenneLioFormatter from the container's GiftCardItemFactory and
 * DateFormatter. These are the same two collaborators FourDependencyFactory gives the scratchcard
 * overview mapper.
 */
package app.di

import app.giftcard.GiftCardItemFactory
import app.util.DateFormatter
import fennelio.FenneLioFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PairFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return FenneLioFormatter(
                scratchcardPrizeUiModelMapper = scope.get<GiftCardItemFactory>(), //GiftCardItemFactory
                dateFormatter = scope.get<DateFormatter>(), //DateFormatter
        )
    }
}

/*
 * Koin definition that builds a ProfileUiModelMapper from a date formatter and a loyalty card
 * UI-model mapper, both resolved from the scope by type.
 */
package app.di

import app.profile.ProfileUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ListingViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): ProfileUiModelMapper {
        return ProfileUiModelMapper(
            dateFormatter = p1.get(),
            loyaltyCardUiModelMapper = p1.get()
        )
    }
}

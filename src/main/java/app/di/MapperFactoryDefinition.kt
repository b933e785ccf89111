/*
 * Builds a ProfileMapper around the LoyaltyCardMapper resolved from the scope; the parameters
 * holder is never consulted.
 */
package app.di

import app.mapping.LoyaltyCardMapper
import app.mapping.ProfileMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapperFactoryDefinition : Function2<Scope, ParametersHolder, ProfileMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileMapper {
        return ProfileMapper(
            loyaltyCardMapper = p1.get<LoyaltyCardMapper>(),
        )
    }
}

/*
 * Builds a LocalProfileUiModelMapper over the scope's LoyaltyCardUiModelMapper, the type
 * ShippingFactoryDefinition constructs; ProfileFactoryDefinition then consumes this mapper.
 */
package app.di

import app.profile.LocalProfileUiModelMapper
import app.profile.LoyaltyCardUiModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReceiptFactoryDefinition : Function2<Scope, ParametersHolder, LocalProfileUiModelMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LocalProfileUiModelMapper {
        return LocalProfileUiModelMapper(
            loyaltyCardUiModelMapper = p1.get<LoyaltyCardUiModelMapper>(),
        )
    }
}

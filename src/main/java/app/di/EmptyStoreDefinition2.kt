/*
 * Returns a new LoyaltyCardMapper, built with no arguments, on each call. Neither the scope nor
 * the parameters are consulted.
 */
package app.di

import app.mapping.LoyaltyCardMapper
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class EmptyStoreDefinition2 : n_2(2), Function2<Scope, ParametersHolder, LoyaltyCardMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoyaltyCardMapper {
        return LoyaltyCardMapper()
    }
}

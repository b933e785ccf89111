/*
 * Koin definition body for PribevikRepository: each call resolves the gateway client and the
 * mapper from the scope and returns a new repository.
 */
package app.di

import app.mapper.PribeVikMapper
import app.network.gateway.GatewayClient
import app.repository.PribevikRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the week-deals repository from the gateway client and the pribevik page mapper.
internal class CompositeServiceFactory : (Scope, ParametersHolder) -> PribevikRepository {
    /**
     * Fails at resolution if either dependency has no definition in the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PribevikRepository =
        PribevikRepository(scope.get<GatewayClient>(), scope.get<PribeVikMapper>())
}

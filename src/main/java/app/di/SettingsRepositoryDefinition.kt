/*
 * Builds a RemoteShoppingListRepository around the GatewayClient resolved from the Koin scope,
 * without reading the parameters. If GatewayClient has no definition, scope.get throws and no
 * repository is made.
 */
package app.di

import app.network.gateway.GatewayClient
import app.shoppinglist.RemoteShoppingListRepository
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class SettingsRepositoryDefinition : n_2(2), Function2<Scope, ParametersHolder, RemoteShoppingListRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteShoppingListRepository {
        val gatewayClient = scope.get<GatewayClient>()
        return RemoteShoppingListRepository(gatewayClient)
    }
}

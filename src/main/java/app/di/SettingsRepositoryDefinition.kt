package app.di

import app.network.gateway.GatewayClient
import app.shoppinglist.RemoteShoppingListRepository
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds RemoteShoppingListRepository over GatewayClient. The local counterpart comes from
 * ActionDatabaseRepositoryDefinition.
 */
class SettingsRepositoryDefinition : n_2(2), Function2<h_2, a_2, RemoteShoppingListRepository> {
    override fun invoke(scope: h_2, parameters: a_2): RemoteShoppingListRepository {
        val gatewayClient = scope.a(null, GatewayClient::class, null) as GatewayClient
        return RemoteShoppingListRepository(gatewayClient)
    }
}

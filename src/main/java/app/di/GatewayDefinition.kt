/*
 * Creates a MobileHomeRepository backed by a GatewayClient from InstanceResolver and a
 * ProductFieldsHolder from the scope. The resolver call passes the single label string, unlike the
 * factory label that most definitions here use.
 */
package app.di

import app.network.gateway.GatewayClient
import app.repository.MobileHomeRepository
import app.repository.ProductFieldsHolder
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GatewayDefinition : (Scope, ParametersHolder) -> MobileHomeRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): MobileHomeRepository = p1.run { MobileHomeRepository(InstanceResolver.resolve<GatewayClient,GatewayClient>(p1, "\$this\$single", p2, "it", GatewayClient::class.java, null, null),get<ProductFieldsHolder>()) }
}

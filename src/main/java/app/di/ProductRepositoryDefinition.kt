/*
 * Creates a ProductRepository over a GatewayClient from InstanceResolver, plus a
 * ProductFieldsMapper and a ProductMapper from the scope, passed in that order. The resolver call
 * passes the single label string rather than the factory label.
 */
package app.di

import app.mapper.ProductFieldsMapper
import app.network.gateway.GatewayClient
import app.repository.ProductRepository
import app.support.InstanceResolver
import data.product.mapper.ProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductRepositoryDefinition : (Scope, ParametersHolder) -> ProductRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductRepository = p1.run { ProductRepository(InstanceResolver.resolve<GatewayClient,GatewayClient>(p1, "\$this\$single", p2, "it", GatewayClient::class.java, null, null),get<ProductFieldsMapper>(),get<ProductMapper>()) }
}

/*
 * Creates a PribeVikMapper on top of the scope's ProductFieldsMapper, which CategoryStateFactory
 * builds from a PriceMapper, forming a two-level mapper chain.
 */
package app.di

import app.mapper.ProductFieldsMapper
import app.mapper.PribeVikMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductQueryFactory : Function2<Scope, ParametersHolder, PribeVikMapper> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): PribeVikMapper {
        return PribeVikMapper(
            factory.get<ProductFieldsMapper>(),
        )
    }
}

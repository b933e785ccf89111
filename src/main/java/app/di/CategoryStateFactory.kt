/*
 * Creates a ProductFieldsMapper around the scope's PriceMapper. ProductQueryFactory resolves this
 * mapper type to build a PribeVikMapper on top of it.
 */
package app.di

import app.mapper.PriceMapper
import app.mapper.ProductFieldsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryStateFactory : Function2<Scope, ParametersHolder, ProductFieldsMapper> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductFieldsMapper {
        return ProductFieldsMapper(
            factory.get<PriceMapper>(),
        )
    }
}

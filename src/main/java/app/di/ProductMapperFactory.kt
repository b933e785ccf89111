/*
 * Builds a ProductMapper from a ProductFieldsMapper and a DateRangeFormatter, in that constructor
 * order. The mapper comes through InstanceResolver with the call's parameters, and the formatter
 * comes from a plain get on the scope.
 */
package app.di

import app.mapper.DateRangeFormatter
import app.mapper.ProductFieldsMapper
import app.support.InstanceResolver
import data.product.mapper.ProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductMapperFactory : (Scope, ParametersHolder) -> ProductMapper {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductMapper = p1.run { ProductMapper(InstanceResolver.resolve<ProductFieldsMapper,ProductFieldsMapper>(p1, "\$this\$factory", p2, "it", ProductFieldsMapper::class.java, null, null),get<DateRangeFormatter>()) }
}

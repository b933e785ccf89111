/*
 * Builds a new AlgoliaProductMapper on each call and hands it the ProductPriceMapper that
 * InstanceResolver resolves from the scope with the caller's parameters; no other dependency is
 * read.
 */
package app.di

import app.support.InstanceResolver
import data.product.mapper.AlgoliaProductMapper
import data.product.mapper.ProductPriceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AlgoliaProductMapperFactory : (Scope, ParametersHolder) -> AlgoliaProductMapper {
    override fun invoke(p1: Scope, p2: ParametersHolder): AlgoliaProductMapper = p1.run { AlgoliaProductMapper(InstanceResolver.resolve<ProductPriceMapper,ProductPriceMapper>(p1, "\$this\$factory", p2, "it", ProductPriceMapper::class.java, null, null)) }
}

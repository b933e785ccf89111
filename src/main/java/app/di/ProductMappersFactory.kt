/*
 * Builds ProductMappers from three dependencies in constructor order: a ProductUiModelMapper
 * resolved through InstanceResolver with the caller's parameters, then the DateRangeFormatter and
 * the ResourceProvider fetched by plain gets on the same scope.
 */
package app.di

import app.mapper.DateRangeFormatter
import app.product2.ProductUiModelMapper
import app.support.InstanceResolver
import app.util.ResourceProvider
import app.pribevik.ProductMappers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductMappersFactory : (Scope, ParametersHolder) -> ProductMappers {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductMappers = p1.run { ProductMappers(InstanceResolver.resolve<ProductUiModelMapper,ProductUiModelMapper>(p1, "\$this\$factory", p2, "it", ProductUiModelMapper::class.java, null, null),get<DateRangeFormatter>(),get<ResourceProvider>()) }
}

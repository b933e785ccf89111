/*
 * Builds a FilterUiStateMapper from two dependencies: a ResourceProvider resolved through
 * InstanceResolver, with its type inferred from the constructor argument, and a PriceRangeMapper
 * taken from the scope.
 */
package app.di

import app.filter.FilterUiStateMapper
import app.filter.PriceRangeMapper
import app.support.InstanceResolver
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterUiStateMapperFactory : (Scope, ParametersHolder) -> FilterUiStateMapper {
    override fun invoke(p1: Scope, p2: ParametersHolder): FilterUiStateMapper = p1.run { FilterUiStateMapper(InstanceResolver.resolve(p1, "\$this\$factory", p2, "it", ResourceProvider::class.java, null, null),get<PriceRangeMapper>()) }
}

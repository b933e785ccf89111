/*
 * Builds a PriceRangeMapper around a ResourceProvider fetched by class through InstanceResolver
 * with no qualifier; since ResourceProvider is registered as a factory, each mapper gets its own
 * provider.
 */
package app.di

import app.filter.PriceRangeMapper
import app.support.InstanceResolver
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ItemFactoryDefinition  : Function2<Scope, ParametersHolder, PriceRangeMapper> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): PriceRangeMapper = PriceRangeMapper(InstanceResolver.resolve(`$this$factory`, "\$this\$factory", it, "it", ResourceProvider::class.java, null, null) as ResourceProvider)
}

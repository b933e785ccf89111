/*
 * Assembles ElreTraDependencies from two dependencies in constructor order: a ResourceProvider
 * resolved through InstanceResolver with the caller's parameters, then a ProductUiModelMapper
 * fetched by a plain get on the scope.
 */
package app.di

import app.product2.ProductUiModelMapper
import app.support.InstanceResolver
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import elretra.ElreTraDependencies

internal class ElreTraDependenciesFactory : (Scope, ParametersHolder) -> ElreTraDependencies {
    override fun invoke(p1: Scope, p2: ParametersHolder): ElreTraDependencies = p1.run { ElreTraDependencies(InstanceResolver.resolve<ResourceProvider,ResourceProvider>(p1, "\$this\$factory", p2, "it", ResourceProvider::class.java, null, null),get<ProductUiModelMapper>()) }
}

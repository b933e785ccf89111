package app.di

import app.product.label.ProductLabelMapper
import app.support.InstanceResolver
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EntryWrapperFactory : (Scope, ParametersHolder) -> ProductLabelMapper {
    /**
     * The mapper's only dependency, ResourceProvider, is looked up through InstanceResolver with
     * this scope and these parameters.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductLabelMapper = p1.run { ProductLabelMapper(InstanceResolver.resolve<ResourceProvider,ResourceProvider>(p1, "\$this\$factory", p2, "it", ResourceProvider::class.java, null, null)) }
}

/*
 * Wraps the scope's ProductSearcher, a type AlgoliaFilterFactory builds, in a ProductSearchHolder,
 * and each call yields a new holder.
 */
package app.di

import app.productsearch.ProductSearchHolder
import app.search3.ProductSearcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FilterStateFactory : Function2<Scope, ParametersHolder, ProductSearchHolder> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductSearchHolder {
        return ProductSearchHolder(
            factory.get<ProductSearcher>(),
        )
    }
}

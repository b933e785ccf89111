/*
 * Creates an empty ProductDetailsState with no dependencies. OrderFactory resolves this state for
 * the product details mapper.
 */
package app.di

import productdetails.ProductDetailsState
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class StoreFactory : Function2<Scope, ParametersHolder, ProductDetailsState> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductDetailsState {
        return ProductDetailsState()
    }
}

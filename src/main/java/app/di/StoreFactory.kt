package app.di

import productdetails.ProductDetailsState
import yt.Scope
import vt.ParametersHolder

/**
 * Each call returns a new ProductDetailsState; no parameters are read.
 */
class StoreFactory : Function2<Scope, ParametersHolder, ProductDetailsState> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ProductDetailsState {
        return ProductDetailsState()
    }
}

/*
 * Builds a BarcodeBitmapFactory from the ResourceProvider in the Koin scope, ignoring the
 * parameters. Listing the interface before the superclass call is allowed in Kotlin and has no
 * effect.
 */
package app.di

import app.barcode.BarcodeBitmapFactory
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class ProductLocalSourceDefinition : Function2<Scope, ParametersHolder, BarcodeBitmapFactory>,
    n_2(2) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BarcodeBitmapFactory {
        return BarcodeBitmapFactory(scope.get<ResourceProvider>())
    }
}

/*
 * Koin definition that returns a new ProductTrackingMapper on each invocation and makes no scope
 * lookups, so it needs no other bindings.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracking.ProductTrackingMapper

class CreateEmptyRepositoryDefinition : (Scope, ParametersHolder) -> ProductTrackingMapper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductTrackingMapper {
        return ProductTrackingMapper()
    }
}

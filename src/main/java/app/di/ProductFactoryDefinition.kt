/*
 * Builds a ProductTracker that pairs AnalyticsTracker2 with a ProductTrackingMapper, both resolved
 * from the Koin scope. The parameters holder goes unread.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.tracking.ProductTracker
import app.tracking.ProductTrackingMapper
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class ProductFactoryDefinition : n_2(2), Function2<Scope, ParametersHolder, ProductTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductTracker {
        val analyticsTracker = scope.get<AnalyticsTracker2>()
        val productTrackingMapper = scope.get<ProductTrackingMapper>()
        // Argument order matches the constructor, with the tracker first and the mapper second.
        return ProductTracker(analyticsTracker, productTrackingMapper)
    }
}

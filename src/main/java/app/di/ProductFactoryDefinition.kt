package app.di

import analytics2.AnalyticsTracker2
import app.tracking.ProductTracker
import app.tracking.ProductTrackingMapper
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds ProductTracker, not a factory. It takes AnalyticsTracker2 first, then
 * ProductTrackingMapper.
 */
class ProductFactoryDefinition : n_2(2), Function2<Scope, ParametersHolder, ProductTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductTracker {
        val analyticsTracker = scope.a(null, AnalyticsTracker2::class, null) as AnalyticsTracker2
        val productTrackingMapper = scope.a(null, ProductTrackingMapper::class, null) as ProductTrackingMapper
        return ProductTracker(analyticsTracker, productTrackingMapper)
    }
}

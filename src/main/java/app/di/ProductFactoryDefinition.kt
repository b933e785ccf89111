package app.di

import analytics2.AnalyticsTracker2
import app.tracking.ProductTracker
import app.tracking.ProductTrackingMapper
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds ProductTracker, not a factory. It takes AnalyticsTracker2 first, then
 * ProductTrackingMapper.
 */
class ProductFactoryDefinition : n_2(2), Function2<h_2, a_2, ProductTracker> {
    override fun invoke(scope: h_2, parameters: a_2): ProductTracker {
        val analyticsTracker = scope.a(null, AnalyticsTracker2::class, null) as AnalyticsTracker2
        val productTrackingMapper = scope.a(null, ProductTrackingMapper::class, null) as ProductTrackingMapper
        return ProductTracker(analyticsTracker, productTrackingMapper)
    }
}

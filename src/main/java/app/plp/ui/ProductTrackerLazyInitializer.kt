/*
 * Fetches a ProductTracker from Koin, using the component's own scope when it is a scope component
 * and otherwise the root scope, which the file-wide opt-in permits reaching.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.plp.ui

import app.tracking.ProductTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ProductTrackerLazyInitializer(private val productAdapterListener: KoinComponent) {
    fun invoke(): ProductTracker {
        val scope = if (productAdapterListener is KoinScopeComponent) {
            productAdapterListener.scope
        } else {
            productAdapterListener.getKoin().scopeRegistry.rootScope
        }
        return scope.get(ProductTracker::class)
    }
}

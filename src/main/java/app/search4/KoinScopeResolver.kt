/*
 * Gets a ProductTracker through a typed get call on one of two sources, picked by the runtime type
 * of the given object.
 */
package app.search4

import app.tracking.ProductTracker

class KoinScopeResolver(
    private val koin: pt.a_2,
) : () -> ProductTracker {
    override fun invoke(): ProductTracker {
        return (if (koin is pt.b_2) {
                    koin.scope
                } else {
                    koin.koin.a.b
                }
        )
                .get<ProductTracker>()
    }
}

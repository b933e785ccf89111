// Stand-in for Algolia InstantSearch's observable value (com.algolia:instantsearch-core), which the registry does
// not serve: each new value is handed to every subscriber.
package com.algolia.instantsearch.core.subscription

class SubscriptionValue<T>(initialValue: T) {
    private val subscriptions = mutableListOf<(T) -> Unit>()

    var value: T = initialValue
        set(value) {
            field = value
            synchronized(subscriptions) { subscriptions.toList() }.forEach { it(value) }
        }

    fun subscribe(subscription: (T) -> Unit) {
        synchronized(subscriptions) { subscriptions += subscription }
    }
}

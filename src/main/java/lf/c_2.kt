package lf

// Minified name of InstantSearch's SubscriptionValue (stand-in in stubs/).
typealias c_2<T> = com.algolia.instantsearch.core.subscription.SubscriptionValue<T>

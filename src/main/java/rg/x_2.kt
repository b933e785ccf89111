/*
 * Alias for Apollo's Optional, which tells an absent input apart from an explicit null.
 */
package rg

typealias x_2<V> = com.apollographql.apollo3.api.Optional<V>

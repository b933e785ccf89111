/*
 * Alias for Apollo's ObjectAdapter, used for composite GraphQL types.
 */
package rg

typealias ObjectAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>

/*
 * Alias for Apollo's registry of adapters for custom GraphQL scalars.
 */
package rg

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

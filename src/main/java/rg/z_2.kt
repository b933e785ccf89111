/*
 * Alias for Apollo's Query, the operation type for GraphQL queries returning D.
 */
package rg

typealias z_2<D> = com.apollographql.apollo3.api.Query<D>

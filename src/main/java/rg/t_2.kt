/*
 * Alias for Apollo's Mutation, the operation type for GraphQL mutations returning D.
 */
package rg

typealias t_2<D> = com.apollographql.apollo3.api.Mutation<D>

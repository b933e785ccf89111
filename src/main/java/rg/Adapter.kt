/*
 * Short name for Apollo's Adapter, which converts a type to and from JSON.
 */
package rg

typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>

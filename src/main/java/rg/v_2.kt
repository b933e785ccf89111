/*
 * Alias for Apollo's ObjectAdapter, the same type as rg.ObjectAdapter.
 */
package rg

typealias v_2<T> = com.apollographql.apollo3.api.ObjectAdapter<T>

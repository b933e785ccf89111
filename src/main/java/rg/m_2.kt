/*
 * Alias for Apollo's CustomScalarAdapters under the short name m_2.
 */
package rg

typealias m_2 = com.apollographql.apollo3.api.CustomScalarAdapters

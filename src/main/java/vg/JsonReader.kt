/*
 * Gives code in this package a short name for Apollo's JSON reader.
 */
package vg

/**
 * Both names refer to the same type.
 */
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader

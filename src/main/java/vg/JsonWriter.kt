/*
 * Gives code in this package a short name for Apollo's JSON writer.
 */
package vg

/**
 * Both names refer to the same type.
 */
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter

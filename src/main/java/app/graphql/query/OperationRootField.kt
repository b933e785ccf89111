package app.graphql.query

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Root field of an operation for Apollo's normalized cache. The app installs no such cache, so the
 * root carries its type name only and no compiled selections.
 */
internal fun operationRootField(rootTypeName: String): CompiledField =
    CompiledField.Builder("data", ObjectType.Builder(rootTypeName).build()).build()

/*
 * Koin definition that yields an Algolia Attribute named isNew on every call, using neither the
 * scope nor the parameters.
 */
package app.di

import com.algolia.search.model.Attribute
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NewAttributeDefinition: (Scope, ParametersHolder) -> Attribute = { _, _ ->
    Attribute("isNew")
}

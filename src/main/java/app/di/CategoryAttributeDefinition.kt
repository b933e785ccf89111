/*
 * Returns a fresh Algolia Attribute named "category" on each call, without touching the scope or
 * the parameters.
 */
package app.di

import com.algolia.search.model.Attribute
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

object CategoryAttributeDefinition : n_2(2), Function2<Scope, ParametersHolder, Attribute> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Attribute {
        return Attribute("category")
    }
}

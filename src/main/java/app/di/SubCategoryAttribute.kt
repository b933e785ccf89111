/*
 * Koin definition returning a new Algolia Attribute named subCategory on each invoke. The
 * companion object holds one ready-made instance of this definition.
 */
package app.di

import com.algolia.search.model.Attribute
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubCategoryAttribute : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return Attribute("subCategory")
    }

    companion object {
        val instance = SubCategoryAttribute()
    }
}

/*
 * Koin definition returning a new Algolia Attribute named priceRange on each invoke. The companion
 * object holds one ready-made instance of this definition.
 */
package app.di

import com.algolia.search.model.Attribute
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PriceRangeAttribute : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return Attribute("priceRange")
    }

    companion object {
        val instance = PriceRangeAttribute()
    }
}

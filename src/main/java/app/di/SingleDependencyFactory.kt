/*
 * Koin definition that builds a ShoppingListItemMapper around the container's PriceFormatter. A
 * mapper of this type is what ProcessorFactory passes to ShoppingListProcessor.
 */
package app.di

import app.shoppinglist.ShoppingListItemMapper
import app.util.PriceFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleDependencyFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ShoppingListItemMapper(
                priceFormatter = scope.get<PriceFormatter>() //PriceFormatter
        )
    }
}

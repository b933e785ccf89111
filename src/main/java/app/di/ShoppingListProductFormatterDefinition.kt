/*
 * Constructs a ShoppingListProductFormatter whose only dependency is the scope's ResourceProvider;
 * the parameters holder plays no part.
 */
package app.di

import app.shoppinglist.ui.ShoppingListProductFormatter
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShoppingListProductFormatterDefinition : Function2<Scope, ParametersHolder, ShoppingListProductFormatter> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ShoppingListProductFormatter {
        return ShoppingListProductFormatter(resourceProvider = p1.get<ResourceProvider>())
    }
}

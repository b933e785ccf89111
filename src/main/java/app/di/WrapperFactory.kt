/*
 * Creates a ShoppingListUiModelFactory from the ProductLabelDependencies bundle that
 * CartWrapperFactory assembles, so label, price and discount formatting reach the shopping list UI
 * through one argument.
 */
package app.di

import app.shoppinglist.ui.ProductLabelDependencies
import app.shoppinglist.ui.ShoppingListUiModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WrapperFactory : Function2<Scope, ParametersHolder, ShoppingListUiModelFactory> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ShoppingListUiModelFactory {
        return ShoppingListUiModelFactory(
            factory.get<ProductLabelDependencies>(),
        )
    }
}

/*
 * Builds a RemoveFromShoppingListUseCase from the scope's LocalShoppingListRepository and
 * ShoppingListMutator. CheckoutFactory resolves this use case type when it assembles the
 * ShoppingListController.
 */
package app.di

import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.usecase.RemoveFromShoppingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ItemViewFactory : Function2<Scope, ParametersHolder, RemoveFromShoppingListUseCase> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): RemoveFromShoppingListUseCase {
        return RemoveFromShoppingListUseCase(
            factory.get<LocalShoppingListRepository>(),
            factory.get<ShoppingListMutator>(),
        )
    }
}

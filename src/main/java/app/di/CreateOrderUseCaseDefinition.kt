/*
 * Koin definition that creates a ForceRefreshShoppingListUseCase from the local shopping list
 * repository, a ShoppingListRepository and a MutateShoppingListUseCase. When
 * CreateUseCaseDefinition supplies the mutate use case, its five inputs must also be bound, so a
 * missing binding there surfaces here too.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.usecase.ForceRefreshShoppingListUseCase
import app.shoppinglist.usecase.MutateShoppingListUseCase
import shoppinglistusecase.ShoppingListRepository

class CreateOrderUseCaseDefinition : (Scope, ParametersHolder) -> ForceRefreshShoppingListUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ForceRefreshShoppingListUseCase {
        val localRepository = scope.get<LocalShoppingListRepository>()
        val shoppingListRepository = scope.get<ShoppingListRepository>()
        val mutate = scope.get<MutateShoppingListUseCase>()
        return ForceRefreshShoppingListUseCase(localRepository, shoppingListRepository, mutate)
    }
}

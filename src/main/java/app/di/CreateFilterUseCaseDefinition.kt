/*
 * Koin definition that builds an AddToShoppingListUseCase from the local shopping list repository,
 * the item mapper and the mutator. The repository and mutator are the same types that the
 * UpdateQuantityUseCase definition resolves, so if they are bound as singles, both use cases share
 * them.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListItemMapper
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.usecase.AddToShoppingListUseCase

class CreateFilterUseCaseDefinition : (Scope, ParametersHolder) -> AddToShoppingListUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddToShoppingListUseCase {
        val localRepository = scope.get<LocalShoppingListRepository>()
        val mapper = scope.get<ShoppingListItemMapper>()
        val mutator = scope.get<ShoppingListMutator>()
        return AddToShoppingListUseCase(localRepository, mapper, mutator)
    }
}

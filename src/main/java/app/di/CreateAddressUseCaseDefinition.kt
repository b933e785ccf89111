/*
 * Koin definition that builds an UpdateQuantityUseCase from the local shopping list repository and
 * the shopping list mutator, both resolved from the calling scope each time it runs.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.usecase.UpdateQuantityUseCase

class CreateAddressUseCaseDefinition : (Scope, ParametersHolder) -> UpdateQuantityUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateQuantityUseCase {
        val localRepository = scope.get<LocalShoppingListRepository>()
        val mutator = scope.get<ShoppingListMutator>()
        return UpdateQuantityUseCase(localRepository, mutator)
    }
}

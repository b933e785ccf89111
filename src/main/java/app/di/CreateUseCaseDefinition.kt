/*
 * Koin definition that builds a MutateShoppingListUseCase from the item and operation mappers, the
 * local and remote shopping list repositories and a StateHolder. The force-refresh use case
 * definition resolves this type, so all five inputs must be bound before that use case can be
 * created.
 */
package app.di

import app.mapping.ShoppingListOperationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.RemoteShoppingListRepository
import app.shoppinglist.ShoppingListItemMapper
import app.shoppinglist.usecase.MutateShoppingListUseCase
import profile.state.StateHolder

class CreateUseCaseDefinition : (Scope, ParametersHolder) -> MutateShoppingListUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MutateShoppingListUseCase {
        val mapper = scope.get<ShoppingListItemMapper>()
        val operationMapper = scope.get<ShoppingListOperationMapper>()
        val localRepository = scope.get<LocalShoppingListRepository>()
        val stateHolder = scope.get<StateHolder>()
        val remoteRepository = scope.get<RemoteShoppingListRepository>()
        return MutateShoppingListUseCase(mapper, operationMapper, localRepository, stateHolder, remoteRepository)
    }
}

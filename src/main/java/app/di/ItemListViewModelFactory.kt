/*
 * Builds UpdateShoppingListViaBackendUseCase from the local shopping list repository, the
 * authentication repository, a ShoppingListMutator and a WorkScheduler, all resolved from the
 * scope.
 */
package app.di

import app.repository.AuthenticationRepository
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.usecase.UpdateShoppingListViaBackendUseCase
import org.koin.core.parameter.ParametersHolder
import y5.WorkScheduler
import org.koin.core.scope.Scope

class ItemListViewModelFactory : Function2<Scope, ParametersHolder, UpdateShoppingListViaBackendUseCase> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): UpdateShoppingListViaBackendUseCase {
        // LocalShoppingListRepository is declared single in module4Declarations, so this use case
        // and the other shopping list use cases share one instance of it.
        return UpdateShoppingListViaBackendUseCase(
            factory.get<LocalShoppingListRepository>(),
            factory.get<AuthenticationRepository>(),
            factory.get<ShoppingListMutator>(),
            factory.get<WorkScheduler>(),
        )
    }
}

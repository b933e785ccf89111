/*
 * Provides ObserveShoppingListUseCase2 backed by the scope's LocalShoppingListRepository;
 * ProductSearchViewModelDefinition injects this same use case type as getShoppingListUseCase.
 */
package app.di

import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveShoppingListUseCaseDefinition : Function2<Scope, ParametersHolder, ObserveShoppingListUseCase2> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ObserveShoppingListUseCase2 {
        return ObserveShoppingListUseCase2(localRepository = p1.get<LocalShoppingListRepository>())
    }
}

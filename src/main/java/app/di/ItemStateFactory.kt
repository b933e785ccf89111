/*
 * Creates a GetShoppingListUseCase that reads from the scope's LocalShoppingListRepository, which
 * module4Declarations registers as a single.
 */
package app.di

import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.usecase.GetShoppingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ItemStateFactory : Function2<Scope, ParametersHolder, GetShoppingListUseCase> {
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): GetShoppingListUseCase = GetShoppingListUseCase(
        factory.get<LocalShoppingListRepository>(),
    )
}

/*
 * Builds an EmptyShoppingListUseCase from the LocalShoppingListRepository resolved through
 * InstanceResolver and the ShoppingListMutator in the scope, in that order, the same way
 * ZoneControllerFactory builds its delete use case.
 */
package app.di

import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.usecase.EmptyShoppingListUseCase
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ZoneFactory : (Scope, ParametersHolder) -> EmptyShoppingListUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyShoppingListUseCase = p1.run { EmptyShoppingListUseCase(InstanceResolver.resolve<LocalShoppingListRepository,LocalShoppingListRepository>(p1, "\$this\$factory", p2, "it", LocalShoppingListRepository::class.java, null, null),get<ShoppingListMutator>()) }
}

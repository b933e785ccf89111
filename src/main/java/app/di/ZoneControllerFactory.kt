/*
 * Builds a DeleteStruckThroughItemsUseCase from the LocalShoppingListRepository resolved through
 * InstanceResolver and the ShoppingListMutator in the scope, in that order; ZoneFactory builds
 * EmptyShoppingListUseCase from the same two types in the same way.
 */
package app.di

import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.usecase.DeleteStruckThroughItemsUseCase
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ZoneControllerFactory : (Scope, ParametersHolder) -> DeleteStruckThroughItemsUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): DeleteStruckThroughItemsUseCase = p1.run { DeleteStruckThroughItemsUseCase(InstanceResolver.resolve<LocalShoppingListRepository,LocalShoppingListRepository>(p1, "\$this\$factory", p2, "it", LocalShoppingListRepository::class.java, null, null),get<ShoppingListMutator>()) }
}

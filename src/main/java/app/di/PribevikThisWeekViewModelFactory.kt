/*
 * Builds a PribevikThisWeekViewModel from five scope dependencies: the weekly use case, the
 * shopping list observer, the login check, the shopping list controller and the product tracker.
 * Its last argument is read from the parameters, which the caller has to supply when resolving it.
 */
package app.di

import app.account.IsLoggedInUseCase
import app.tracking.ProductTracker
import app.usecase.GetPribevikUseCase
import app.pribevik.PribevikThisWeekViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shoppinglist.ShoppingListController
import app.shoppinglist.usecase.ObserveShoppingListUseCase

internal object PribevikThisWeekViewModelFactory : (Scope, ParametersHolder) -> PribevikThisWeekViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): PribevikThisWeekViewModel = PribevikThisWeekViewModel( p1.get<GetPribevikUseCase>(),p1.get<ObserveShoppingListUseCase>(),p1.get<IsLoggedInUseCase>(),p1.get<ShoppingListController>(),p1.get<ProductTracker>(),p2.get())
}

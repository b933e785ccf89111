/*
 * Constructs a ShoppingListViewModel from sixteen dependencies, each fetched by a plain get on the
 * scope, and ignores the parameters. The lookups run left to right before the constructor does, so
 * the first missing registration stops construction.
 */
package app.di

import app.shoppinglist.ui.ShoppingListProductFormatter
import app.shoppinglist.ui.ShoppingListUiModelFactory
import app.shoppinglist.ui.ShoppingListViewModel
import app.shoppinglist.usecase.DeleteStruckThroughItemsUseCase
import app.shoppinglist.usecase.EmptyShoppingListUseCase
import app.shoppinglist.usecase.ForceRefreshShoppingListUseCase
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.shoppinglist.usecase.ShoppingListConfig
import app.shoppinglist.usecase.ShoppingListSettings
import app.shoppinglist.usecase.UnstrikeAllItemsUseCase
import app.shoppinglist.usecase.UpdateShoppingListViaBackendUseCase
import app.shoppinglist.usecase.UpdateStruckThroughUseCase
import analytics2.AnalyticsTracker2
import profile.state.StateHolder
import app.util.ResourceProvider
import app.work.WorkScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shoppinglist.ShoppingListController

internal object ShoppingListViewModelDefinition : (Scope, ParametersHolder) -> ShoppingListViewModel {
    /**
     * Arguments are passed by position, so their order must match the constructor: the state
     * holder, formatter, observer, UI model factory, four item-changing use cases, config,
     * settings, backend update, forced refresh, tracker, controller, scheduler and resource
     * provider.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ShoppingListViewModel = ShoppingListViewModel( p1.get<StateHolder>(),p1.get<ShoppingListProductFormatter>(),p1.get<ObserveShoppingListUseCase2>(),p1.get<ShoppingListUiModelFactory>(),p1.get<UpdateStruckThroughUseCase>(),p1.get<UnstrikeAllItemsUseCase>(),p1.get<DeleteStruckThroughItemsUseCase>(),p1.get<EmptyShoppingListUseCase>(),p1.get<ShoppingListConfig>(),p1.get<ShoppingListSettings>(),p1.get<UpdateShoppingListViaBackendUseCase>(),p1.get<ForceRefreshShoppingListUseCase>(),p1.get<AnalyticsTracker2>(),p1.get<ShoppingListController>(),p1.get<WorkScheduler>(),p1.get<ResourceProvider>())
}

/*
 * Koin definition that assembles a ProductDetailsViewModel from nine scope lookups: favourite
 * store data, two product detail use cases, an updater, shopping list observation and control,
 * login state, analytics and the screen's arguments. The lookups run in order, and the first one
 * without a binding throws, so the view model is built only when all nine resolve.
 */
package app.di

import app.account.IsLoggedInUseCase
import analytics2.AnalyticsTracker2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import productdetails.ProductDetailsFragmentArgs
import productdetails.ProductDetailsViewModel
import app.domain.products.GetProductDetailsFromCodeUseCase
import app.domain.products.GetProductDetailsUseCase
import app.domain.products.LorlaRaUpdater
import shoppinglist.ShoppingListController
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.store2.FavoriteStoreCache

class CreateCatalogViewModelDefinition : (Scope, ParametersHolder) -> ProductDetailsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductDetailsViewModel {
        val favoriteStoreCache = scope.get<FavoriteStoreCache>()
        val getProductDetailsUseCase = scope.get<GetProductDetailsUseCase>()
        val getProductDetailsFromCodeUseCase = scope.get<GetProductDetailsFromCodeUseCase>()
        val lorlaRaUpdater = scope.get<LorlaRaUpdater>()
        val observeShoppingListUseCase2 = scope.get<ObserveShoppingListUseCase2>()
        val isLoggedInUseCase = scope.get<IsLoggedInUseCase>()
        val shoppingListController = scope.get<ShoppingListController>()
        val analyticsTracker2 = scope.get<AnalyticsTracker2>()
        // The fragment arguments are resolved like any other dependency, so a
        // ProductDetailsFragmentArgs must be resolvable from this scope before the view model is
        // requested.
        val args = scope.get<ProductDetailsFragmentArgs>()
        return ProductDetailsViewModel(favoriteStoreCache, getProductDetailsUseCase, getProductDetailsFromCodeUseCase, lorlaRaUpdater, observeShoppingListUseCase2, isLoggedInUseCase, shoppingListController, analyticsTracker2, args)
    }
}

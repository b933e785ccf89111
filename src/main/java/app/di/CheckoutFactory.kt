/*
 * Wires a ShoppingListController from the add, remove and update-quantity use cases, an analytics
 * tracker and a product tracking mapper, all taken from the requesting scope.
 */
package app.di

import shoppinglist.ShoppingListController
import app.shoppinglist.usecase.AddToShoppingListUseCase
import app.shoppinglist.usecase.RemoveFromShoppingListUseCase
import app.shoppinglist.usecase.UpdateQuantityUseCase
import app.tracking.ProductTrackingMapper
import analytics2.AnalyticsTracker2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutFactory : Function2<Scope, ParametersHolder, ShoppingListController> {
    /**
     * Arguments are positional, so their order must match the controller's constructor.
     */
    override fun invoke(factory: Scope, factoryParams: ParametersHolder): ShoppingListController = ShoppingListController(
        factory.get<AddToShoppingListUseCase>(),
        factory.get<RemoveFromShoppingListUseCase>(),
        factory.get<UpdateQuantityUseCase>(),
        factory.get<AnalyticsTracker2>(),
        factory.get<ProductTrackingMapper>(),
    )
}

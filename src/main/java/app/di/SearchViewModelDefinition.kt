package app.di

import shoppinglist.ShoppingListController
import calvator.CalvaTorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The typed return lets this be passed directly as the definition for
 * viewModel<CalvaTorViewModel>.
 */
internal class SearchViewModelDefinition : Function2<Scope, ParametersHolder, CalvaTorViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CalvaTorViewModel {
        // Arguments are positional, so their order must match the constructor exactly.
        return CalvaTorViewModel(
                scope.get<ShoppingListController>(), //ShoppingListController
                scope.get() //GetProductsUseCase
        ,
                scope.get() //ObserveShoppingListUseCase
        ,
                scope.get() //IsLoggedInUseCase
        ,
                scope.get() //ProductTracker
        ,
                scope.get() //ProductTrackingInformation
        ,
                scope.get<String>() //String
        )
    }
}

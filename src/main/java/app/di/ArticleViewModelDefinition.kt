/*
 * Builds a MyActionViewModel from six values resolved out of the Koin scope. These include the
 * LogoutUseCase2 made by CheckoutUseCaseDefinition and the MyActionScreenUiModelMapper made by
 * ProductPresenterDefinition.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.account.GetProfileUseCase
import app.account.LogoutUseCase2
import app.loyalty2.MyActionScreenUiModelMapper
import app.loyalty2.MyActionViewModel
import app.menu3.GetMenuItemsUseCase
import app.store2.FavoriteStoreCache
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class ArticleViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, MyActionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyActionViewModel {
        val logoutUseCase = scope.get<LogoutUseCase2>()
        val getProfileUseCase = scope.get<GetProfileUseCase>()
        val getMenuItemsUseCase = scope.get<GetMenuItemsUseCase>()
        val favoriteStoreCache = scope.get<FavoriteStoreCache>()
        val screenUiModelMapper =
            scope.get<MyActionScreenUiModelMapper>()
        // This asks for AnalyticsTracker2, a separate type from the plain AnalyticsTracker.
        val analyticsTracker = scope.get<AnalyticsTracker2>()
        // Arguments are positional, so they must stay in the constructor's order. The parameters
        // holder is never read.
        return MyActionViewModel(
            logoutUseCase,
            getProfileUseCase,
            getMenuItemsUseCase,
            favoriteStoreCache,
            screenUiModelMapper,
            analyticsTracker,
        )
    }
}

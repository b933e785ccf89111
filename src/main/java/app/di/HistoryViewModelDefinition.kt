/*
 * Builds a ProductsViewModel whose only dependency is the GetMainCategoriesUseCase resolved from
 * the Koin scope. The parameters holder is left unread.
 */
package app.di

import app.domain.GetMainCategoriesUseCase
import app.ui.products.ProductsViewModel
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class HistoryViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, ProductsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductsViewModel {
        val getMainCategoriesUseCase = scope.get<GetMainCategoriesUseCase>()
        return ProductsViewModel(getMainCategoriesUseCase)
    }
}

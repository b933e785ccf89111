package app.di

import app.domain.GetMainCategoriesUseCase
import app.ui.products.ProductsViewModel
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds ProductsViewModel. Its only dependency is GetMainCategoriesUseCase, and the parameters
 * argument is never read.
 */
class HistoryViewModelDefinition : n_2(2), Function2<h_2, a_2, ProductsViewModel> {
    override fun invoke(scope: h_2, parameters: a_2): ProductsViewModel {
        val getMainCategoriesUseCase = scope.a(null, GetMainCategoriesUseCase::class, null) as GetMainCategoriesUseCase
        return ProductsViewModel(getMainCategoriesUseCase)
    }
}

/*
 * Koin definition that creates a SubCategoriesViewModel from the sub-category use case, the
 * analytics tracker, a resource provider and the main category model, all taken from the scope.
 */
package app.di

import analytics2.AnalyticsTracker2
import com.action.consumerapp.ui.products.category.MainCategoryUiModel
import app.maincategory.SubCategoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.domain.GetSubCategoriesUseCase
import app.util.ResourceProvider

class CreateCategoryViewModelDefinition : (Scope, ParametersHolder) -> SubCategoriesViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubCategoriesViewModel {
        val getSubCategoriesUseCase = scope.get<GetSubCategoriesUseCase>()
        val analyticsTracker2 = scope.get<AnalyticsTracker2>()
        val resourceProvider = scope.get<ResourceProvider>()
        // The main category is a UI model rather than a service, so an instance of it has to be
        // resolvable from the scope when the view model is created.
        val mainCategory = scope.get<MainCategoryUiModel>()
        return SubCategoriesViewModel(getSubCategoriesUseCase, analyticsTracker2, resourceProvider, mainCategory)
    }
}

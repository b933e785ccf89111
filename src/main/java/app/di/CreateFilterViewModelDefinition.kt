/*
 * Koin definition that assembles a FilterAndSortViewModel from the product search holder, mappers
 * for the UI state and the adapter items, the analytics tracker, the current FilterInfo and a main
 * category id.
 */
package app.di

import analytics2.AnalyticsTracker2
import com.action.consumerapp.feature.products.filter.FilterInfo
import app.filter.AdapterItemMapper
import app.filter.FilterAndSortViewModel
import app.filter.FilterUiStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.productsearch.ProductSearchHolder

class CreateFilterViewModelDefinition : (Scope, ParametersHolder) -> FilterAndSortViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FilterAndSortViewModel {
        val productSearchHolder = scope.get<ProductSearchHolder>()
        val filterUiStateMapper = scope.get<FilterUiStateMapper>()
        val adapterItemMapper = scope.get<AdapterItemMapper>()
        val analyticsTracker2 = scope.get<AnalyticsTracker2>()
        val filterInfo = scope.get<FilterInfo>()
        // This resolves a plain String with no qualifier, so whichever String is bound in the
        // scope becomes the main category id.
        val mainCategoryId = scope.get<String>()
        return FilterAndSortViewModel(productSearchHolder, filterUiStateMapper, adapterItemMapper, analyticsTracker2, filterInfo, mainCategoryId)
    }
}

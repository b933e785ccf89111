/*
 * Renders the main category screen from the view model's state and wires its callbacks. Click
 * callbacks log an analytics event and then forward to the caller's lambda. Retry and the change
 * callback mark sub-categories as loading and start a LoadSubCategoriesCoroutine in the view
 * model's scope.
 */
package app.maincategory

import analytics2.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import id.MainCategoryScreen as MainCategoryContent
import id.SubCategoryUiModel
import com.action.consumerapp.ui.products.category.MainCategoryUiModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import screenstate.ScreenState
import util.ResultUtils

/**
 * The default view model is resolved by Koin, with mainCategory passed as a definition parameter.
 */
@Composable
fun MainCategoryScreen(
    mainCategory: MainCategoryUiModel,
    viewModel: SubCategoriesViewModel = koinViewModel { parametersOf(mainCategory) },
    onMainCategoryClick: () -> Unit = {},
    onSubCategoryClick: (SubCategoryUiModel) -> Unit = {},
    onNavigateUp: () -> Unit = {}
) {
    val uiState = viewModel.uiState.value

    // Loads are launched in viewModelScope, so they outlive recomposition and are cancelled when
    // the view model is cleared. Retry sets Loading on subCategoriesState directly, while changed
    // goes through ResultUtils.setLoading.
    MainCategoryContent(
        screenState = uiState,
        title = mainCategory.title,
        onBackClick = {
            viewModel.tracker.logEvent(AnalyticsEvent.Event.MainCategoryNavigation(viewModel.category.title))
            onMainCategoryClick.invoke()
        },
        onSubCategoryClick =  { subCategory ->
            viewModel.tracker.logEvent(AnalyticsEvent.Event.SubCategoryNavigation(viewModel.category.title, subCategory.title))
            onSubCategoryClick.invoke(subCategory)
        },
        onNavigationClick = onNavigateUp,
        onRetryClick = {
            viewModel.subCategoriesState.value = ScreenState.Loading()
            viewModel.viewModelScope.launch { LoadSubCategoriesCoroutine(viewModel, viewModel.category.id).load() }
        },
        changed = {
            ResultUtils.setLoading(viewModel.subCategoriesState, true)
            viewModel.viewModelScope.launch { LoadSubCategoriesCoroutine(viewModel, viewModel.category.id).load() }
        },
    )
}

/*
 * Holds the state of a main category's subcategory screen: the first read of uiState launches
 * LoadSubCategoriesCoroutine in viewModelScope with this view model and the category id, then
 * hands back subCategoriesState.
 */
package app.maincategory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.GetSubCategoriesUseCase
import analytics2.AnalyticsTracker2
import app.util.ResourceProvider
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.ui.products.category.MainCategoryUiModel
import id.MainCategoryScreenUiModel
import screenstate.ScreenState
import kotlinx.coroutines.launch

class SubCategoriesViewModel(
    val getSubCategoriesUseCase: GetSubCategoriesUseCase,
    val tracker: AnalyticsTracker2,
    val resourceProvider: ResourceProvider,
    val category: MainCategoryUiModel
) : ViewModel() {

    /**
     * Starts as loading, which is what the screen sees until the value is replaced.
     */
    val subCategoriesState = mutableStateOf<ScreenState<MainCategoryScreenUiModel>>(ScreenState.ScreenStateLoading())

    // Loading starts on first access of the state.
    val uiState: MutableState<ScreenState<MainCategoryScreenUiModel>> by lazy {

        // This local shadows the constructor's category, so below this line category is the id.
        val category = category.id
        this.viewModelScope.launch {
            LoadSubCategoriesCoroutine(this@SubCategoriesViewModel, category).load()
        }
        subCategoriesState
    }
}

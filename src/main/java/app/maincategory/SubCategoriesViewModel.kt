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
import screenstate.ScreenState
import kotlinx.coroutines.launch

class SubCategoriesViewModel(
    private val getSubCategoriesUseCase: GetSubCategoriesUseCase,
    private val tracker: AnalyticsTracker2,
    private val resourceProvider: ResourceProvider,
    private val category: MainCategoryUiModel
) : ViewModel() {

    /**
     * Starts as loading so the screen shows progress until the first result arrives.
     */
    private val subCategoriesState = mutableStateOf<ScreenState<Any?>>(ScreenState.ScreenStateLoading())

    // Loading starts on first access of the state.
    val uiState: MutableState<ScreenState<Any?>> by lazy {

        // Reads the id once, before the coroutine starts.
        val category = category.id
        this.viewModelScope.launch {
            try {
                val subCategories = getSubCategoriesUseCase.invoke(category)
                subCategoriesState.value = ScreenState.ScreenStateContent(subCategories)
            } catch (e: CallFailedException) {
                subCategoriesState.value = ScreenState.ScreenStateError()
            }
        }
        subCategoriesState
    }
}

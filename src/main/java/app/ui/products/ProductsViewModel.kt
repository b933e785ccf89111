/*
 * Holds the category screen state as Compose state and loads the main categories in
 * viewModelScope. Each load switches the state to content or to error. The lazy wrapper makes the
 * first read start a non-forced load.
 */
package app.ui.products

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.GetMainCategoriesUseCase
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.launch

class ProductsViewModel(
    private val getMainCategoriesUseCase: GetMainCategoriesUseCase,
) : ViewModel() {

    /**
     * Starts as loading, so the screen shows progress until the first load finishes.
     */
    val categoriesState = mutableStateOf<ScreenState>(ScreenStateLoading())

    // The first access starts loading the categories
    val categoriesStateLazy = lazy {
        requestCategories(false)
        categoriesState
    }

    fun requestCategories(forceLoad: Boolean) {
        viewModelScope.launch {
            try {
                val categories = getMainCategoriesUseCase.call(forceFetch = forceLoad)
                categoriesState.value = ScreenStateContent(content = categories)
            } catch (e: CallFailedException) {
                categoriesState.value = ScreenStateError()
            }
        }
    }

}

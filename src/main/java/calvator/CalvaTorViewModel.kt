package calvator

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.IsLoggedInUseCase
import app.domain.products.GetProductsUseCase
import app.product.model.ProductUiModel
import app.shoppinglist.usecase.EnrichWithShoppingListQuantityUseCase
import app.tracking.ProductTracker
import app.ui.list2.CalvaTorUiModel
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import screenstate.ScreenState
import screenstate.ScreenState.ScreenStateContent
import shoppinglist.ProductTrackingInformation
import shoppinglist.ShoppingListController

class CalvaTorViewModel(
    private val shoppingListController: ShoppingListController,
    private val getProductsUseCase: GetProductsUseCase,
    private val enrichWithShoppingListQuantityUseCase: EnrichWithShoppingListQuantityUseCase,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    private val productTracker: ProductTracker,
    private val productTrackingInformation: ProductTrackingInformation,
    private val contentReferenceId: String,
) : ViewModel() {

    private var shoppingListJob: Job? = null
    private var products: Set<Int> = setOf()
    private val screenState = mutableStateOf<ScreenState<CalvaTorUiModel>>(ScreenState.ScreenStateLoading())
    /**
     * The first read of this property starts the product request, so the request runs once per
     * ViewModel and only after the UI asks for the state.
     */
    val screenStateLazy by lazy {
        requestProducts()
        screenState
    }

    private fun getShoppingListStatus(products: List<ProductUiModel>) {
        // Cancel any earlier enrichment so two flows never write product lists into the screen
        // state at once.
        shoppingListJob?.cancel()
        shoppingListJob = viewModelScope.launch {
            enrichWithShoppingListQuantityUseCase(products).collectLatest {
                // Keep existing content, including the dialog flag, and swap only the products.
                // Any other state becomes content with the dialog hidden.
                screenState.value = when (val state = screenState.value) {
                    is ScreenStateContent -> state.copy(content = state.content.copy(products = it))
                    else -> ScreenStateContent(CalvaTorUiModel(products = it, showGalveVikDialog = false))
                }

                // The job cancels itself after the first enriched list is applied, so later
                // emissions from the flow are not shown.
                shoppingListJob?.cancel()
            }
        }
    }

    /**
     * The passed snapshot is written back with the dialog hidden, not the state current at write
     * time.
     */
    fun onDismissGalveVikDialog(
        screenState: ScreenStateContent<CalvaTorUiModel>,
        delay: Boolean,
    ) {
        if (delay) {
            // wait briefly before hiding the dialog
            viewModelScope.launch {
                delay(200)
                // The qualifier is needed because the parameter shadows the property of the same
                // name.
                this@CalvaTorViewModel.screenState.value =
                    screenState.copy(content = screenState.content.copy(showGalveVikDialog = false))
            }
        } else {
            this.screenState.value = screenState.copy(content = screenState.content.copy(showGalveVikDialog = false))
        }
    }

    private fun requestProducts() {
        viewModelScope.launch {
            // Only CallFailedException is turned into the error state. Other exceptions propagate
            // out of the coroutine.
            try {
                getProductsUseCase.getProducts(
                    id = contentReferenceId,
                )
            } catch (e: CallFailedException) {
                screenState.value = ScreenState.ScreenStateError()
                // A null result skips the block below, so the error state stays.
                null
            }?.also {
                // An empty result becomes empty content directly, without starting enrichment.
                if (it.isEmpty()) {
                    screenState.value = ScreenStateContent(
                        CalvaTorUiModel(
                            products = emptyList(),
                            showGalveVikDialog = false,
                        ),
                    )
                } else {
                    getShoppingListStatus(it)
                }
            }
        }
    }
}

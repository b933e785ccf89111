/*
 * Loads the products for contentReferenceId, adds their shopping-list quantities and keeps the
 * result in screenState, which a Compose screen reads. Nothing loads until screenStateLazy is
 * first read. requestProducts then fetches, and a non-empty result goes through
 * getShoppingListStatus, which writes the content state. Refresh, retry, heart clicks and dialog
 * dismissal rewrite the same screenState. shoppingListJob keeps at most one quantity lookup
 * running at a time.
 */
package calvator

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.IsLoggedInUseCase
import app.domain.products.GetProductsUseCase
import app.product.model.ProductUiModel
import app.shoppinglist.usecase.ObserveShoppingListUseCase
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
    private val enrichWithShoppingListQuantityUseCase: ObserveShoppingListUseCase,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    val productTracker: ProductTracker,
    val productTrackingInformation: ProductTrackingInformation,
    private val contentReferenceId: String,
) : ViewModel() {

    /**
     * The running quantity lookup. It is cancelled before each new one, so an older stream cannot
     * overwrite a newer result.
     */
    private var shoppingListJob: Job? = null
    /**
     * Indices reported as visible by the previous onProductsAreVisible call.
     */
    private var products: Set<Int> = setOf()
    internal val screenState = mutableStateOf<ScreenState<CalvaTorUiModel>>(ScreenState.ScreenStateLoading())
    /**
     * Only the first read of value starts a request. Later reads return the same state holder
     * without reloading.
     */
    val screenStateLazy = lazy {
        requestProducts()
        screenState
    }

    /**
     * Keeps the current dialog flag when content already exists and clears isRefreshing. Otherwise
     * it builds fresh content with the dialog hidden.
     */
    internal fun getShoppingListStatus(products: List<ProductUiModel>) {
        shoppingListJob?.cancel()
        shoppingListJob = viewModelScope.launch {
            enrichWithShoppingListQuantityUseCase(products).collectLatest {
                screenState.value = when (val state = screenState.value) {
                    is ScreenStateContent -> state.copy(value = state.content.copy(products = it), isRefreshing = false)
                    else -> ScreenStateContent(CalvaTorUiModel(products = it, showGalveVikDialog = false))
                }

                // The job cancels itself after applying the first emitted list, so later
                // shopping-list changes only show up when this method runs again.
                shoppingListJob?.cancel()
            }
        }
    }

    /**
     * The caller's snapshot, not the current value, is the base, so anything written to
     * screenState after that snapshot is replaced.
     */
    fun onDismissGalveVikDialog(
        screenState: ScreenStateContent<CalvaTorUiModel>,
        delay: Boolean,
    ) {
        if (delay) {
            // wait briefly before hiding the dialog
            viewModelScope.launch {
                delay(200)
                // The parameter shadows the property, so the qualifier is needed to reach the view
                // model's state.
                this@CalvaTorViewModel.screenState.value =
                    screenState.copy(value = screenState.content.copy(showGalveVikDialog = false))
            }
        } else {
            this.screenState.value = screenState.copy(value = screenState.content.copy(showGalveVikDialog = false))
        }
    }

    /**
     * Only CallFailedException is caught. It becomes the error state, and the null skips the also
     * block. An empty list goes straight to empty content without a quantity lookup.
     */
    private fun requestProducts() {
        viewModelScope.launch {
            try {
                getProductsUseCase.getProducts(
                    productType = contentReferenceId,
                )
            } catch (e: CallFailedException) {
                screenState.value = ScreenState.ScreenStateError()
                null
            }?.also {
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

    /**
     * The refreshing flag is set only on content. In the loading or error state the request simply
     * runs again.
     */
    fun onPullToRefresh() {
        (screenState.value as? ScreenStateContent<CalvaTorUiModel>)?.let { screenState.value = it.copy(isRefreshing = true) }
        requestProducts()
    }

    fun onRetryClick() {
        screenState.value = ScreenState.ScreenStateLoading()
        requestProducts()
    }

    /** A guest gets the log-in prompt; otherwise the product goes on (or off) the shopping list. */
    fun onHeartClick(product: ProductUiModel) {
        // Clicks are ignored unless content is shown.
        val state = screenState.value as? ScreenStateContent<CalvaTorUiModel> ?: return
        if (isLoggedInUseCase()) {
            shoppingListController.addToShoppingList(product, productTrackingInformation)
        } else {
            screenState.value = state.copy(value = state.content.copy(showGalveVikDialog = true))
        }
    }

    /** Once the heart has animated, the list shows the quantities the shopping list holds now. */
    fun onShoppingListAnimationEnd(product: ProductUiModel) {
        (screenState.value as? ScreenStateContent<CalvaTorUiModel>)?.let { getShoppingListStatus(it.content.products) }
    }

    /** Reports the products that became visible since the last call; [products] holds their indices. */
    fun onProductsAreVisible(visible: Map<Int, ProductUiModel>) {
        // Removing the old keys leaves only newly visible entries. For example, with {0,1,2}
        // stored and {1,2,3,4} visible, only 3 and 4 are tracked, and scrolling back to 0 later
        // tracks it again.
        for ((index, product) in visible - products) {
            productTracker.trackProductAtPosition(product, index, productTrackingInformation)
        }
        products = visible.keys
    }
}

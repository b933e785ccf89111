package app.pribevik

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.IsLoggedInUseCase
import app.shoppinglist.usecase.ObserveShoppingListUseCase
import app.theme.ColorPalette
import app.tracking.ProductTracker
import app.usecase.GetPribevikUseCase
import app.pribevik.ui.PribevikTabContentUiModel
import app.pribevik.ui.PribevikTabScreenState
import app.product.model.ProductUiModel
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import shoppinglist.ProductTrackingInformation
import shoppinglist.ShoppingListController
import screenstate.ScreenState

/**
 * Loads this week's deals and keeps their shopping list state current. uiState is handed out
 * through LazyUiState.
 */
internal class PribevikThisWeekViewModel(
  private val getPribevikUseCase: GetPribevikUseCase,
  private val enrichWithShoppingListQuantityUseCase: ObserveShoppingListUseCase,
  private val isLoggedInUseCase: IsLoggedInUseCase,
  val shoppingListController: ShoppingListController,
  val productTracker: ProductTracker,
  private val productTrackingInformation: ProductTrackingInformation,
) : ViewModel() {

  internal val _uiState: MutableState<ScreenState<PribevikTabScreenState>> = mutableStateOf(ScreenState.Loading(ColorPalette.colorOrange))
  private var weekdealIds: Set<Int> = emptySet()
  private var loadJob: Job? = null

  /**
   * Asynchronous call to load the pribevik.
   *
   * The shopping list status of the loaded pribevik is handled in a separate job, which replaces
   * the job of any previous load.
   */
  fun getPribevik() {
    viewModelScope.launch {
      try {
        val pribevik: PribevikTabContentUiModel = getPribevikUseCase.getPribevik()
        // The previous job is cancelled only after a successful load, so a failed reload leaves
        // the earlier observation running.
        loadJob?.cancel()
        // Launched in viewModelScope rather than as a child of this coroutine, so it runs until
        // replaced or the ViewModel is cleared.
        loadJob = viewModelScope.launch { ShoppingListStatusJob(this@PribevikThisWeekViewModel, pribevik) }
      } catch (e: CallFailedException) {
        AppLogger.logException(e, message = "Error loading pribevik")
        _uiState.value = ScreenState.Error(ColorPalette.colorOrange)
      }
    }
  }

  /*
   * Left out of the build: this form of the job calls a shopping-list platform, a tracking uuid and
   * an attachShoppingList that exist nowhere. getPribevik runs the job of ShoppingListStatusJob.kt.
   *
  private suspend fun ShoppingListStatusJob(pribeVik: PribevikTabContentUiModel) {
    // combine emits only after every source has emitted once. With drop(1), nothing is emitted
    // until the tracked-product count and the login state have each emitted a second value. Their
    // values are ignored and only trigger a recompute.
    combine(
            flow = enrichWithShoppingListQuantityUseCase.observeListContainingProducts(pribeVik.allProductDetails),
            flow2 = enrichWithShoppingListQuantityUseCase.observeNumberOfTrackedProducts().drop(1),
            flow3 = isLoggedInUseCase.observeLoginState().drop(1),
        ) { products, _, _ -> products }
        .onEach { viewModelScope.ensureActive() }
        .map { list: List<ShoppingListPlatform.Product> ->
          val viewModelShoppingList: Map<String, Int> = list.associate { it.id.toString() to it.amount }
          // Fetched once per emission, so every call to uuidFetcher for this list returns the same
          // value.
          val productUuid: String = productTrackingInformation.getUuid { productTrackingInformation.cacheUuid() }
          val shoppingListUiModel =
              ShoppingListPlatform.Product(
                  selectedPribevik = pribeVik,
                  shoppingList = viewModelShoppingList,
                  uuidFetcher = { productUuid },
              ) { codes: ProductTrackingInformation.ProductTrackingCode ->
                productTracker.getRetailersThatAccept(codes)
              }
          // collectLatest cancels an attachShoppingList call that is still running when a newer
          // list arrives.
          ShoppingList(shoppingListUiModel)
        }
        .collectLatest { shoppingListUiModel -> getPribevikUseCase.attachShoppingList(weekdealIds, shoppingListUiModel) }
  }
  */

  /**
   * Only the first access starts the load. Later accesses return the same state without reloading.
   */
  internal val LazyUiState: Lazy<MutableState<ScreenState<PribevikTabScreenState>>> = lazy {
    getPribevik()
    _uiState
  }

  /** The state the screen shows; the first read starts the load. */
  internal val uiState: MutableState<ScreenState<PribevikTabScreenState>> get() = LazyUiState.value
  internal val enrichUseCase get() = enrichWithShoppingListQuantityUseCase
  internal val trackingInformation get() = productTrackingInformation

  /** Indices of the products whose impressions were reported for what is visible now. */
  internal var trackedImpressions: Set<Int> = emptySet()

  fun isLoggedIn(): Boolean = isLoggedInUseCase()

  fun loadProducts() = getPribevik()

  /** The heart animation of [product] has finished: it no longer animates. */
  fun onShoppingListAnimationEnd(product: ProductUiModel) {
    val content = _uiState.value as? ScreenState.ScreenStateContent<PribevikTabScreenState> ?: return
    _uiState.value = content.copy(
        value = content.value.copy(animatingProducts = content.value.animatingProducts.filterNot { it.code == product.code }.toSet()),
    )
  }
}

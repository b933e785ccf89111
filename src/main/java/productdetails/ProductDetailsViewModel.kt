/*
 * Loads one product's details for the details screen, publishes them as UiState through LiveData,
 * and keeps them updated as the favorite store or the shopping list changes. Loading starts the
 * first time uiState is read. The source is chosen from the fragment args: a passed-in product, a
 * next-week-deal lookup by code, a lookup by code, or a lookup by path. The product load and the
 * favorite store load run in parallel. Their failures reach a CoroutineExceptionHandler, which
 * maps not-found and call failures to UiState values and marks the screen as loaded.
 */
package productdetails

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import analytics2.ProductTrackingModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.IsLoggedInUseCase
import app.domain.products.GetProductDetailsFromCodeUseCase
import app.domain.products.GetProductDetailsUseCase
import app.domain.products.LorlaRaUpdater
import shoppinglist.ShoppingListController
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.store2.FavoriteStoreCache
import app.util.FlagState
import app.util.SingleEventWithValue
import com.action.consumerapp.domain.exception.SearchFailedException
import com.action.consumerapp.domain.usecase.products.ProductNotFoundException
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel
import com.action.consumerapp.feature.store.StoreNoLongerExistsException
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.exception.GraphqlCallFailedException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ProductDetailsViewModel(
  private val favoriteStoreCache: FavoriteStoreCache,
  private val getProductDetailsUseCase: GetProductDetailsUseCase,
  private val getProductDetailsFromCodeUseCase: GetProductDetailsFromCodeUseCase,
  private val markProductSeenUseCase: LorlaRaUpdater,
  private val getShoppingListUseCase: ObserveShoppingListUseCase2,
  val isLoggedInUseCase: IsLoggedInUseCase,
  val shoppingListController: ShoppingListController,
  val tracker: AnalyticsTracker2,
  private val args: ProductDetailsFragmentArgs
) : ViewModel() {

  private var isLoading = true
  var hasLoadedOnce = false
  /**
   * Holds the running load; loadData cancels it before starting a new one, so only one collection
   * writes to uiState at a time.
   */
  private var loadJob: Job? = null

  private val mutableProduct: MutableLiveData<FlagState> = MutableLiveData()
  val product: LiveData<FlagState> = mutableProduct

  private val mutableIsLoaded: MutableLiveData<Boolean> = MutableLiveData()
  val isLoaded: LiveData<Boolean> = mutableIsLoaded

  private val mutableNavigation: MutableLiveData<FlagState> = MutableLiveData()
  val navigation: LiveData<FlagState> = mutableNavigation

  private val mutableZoomEvent: MutableLiveData<SingleEventWithValue<ProductDetailsViewModel.GoToIxbeTorArgs>> = MutableLiveData()
  val zoomEvent: LiveData<SingleEventWithValue<ProductDetailsViewModel.GoToIxbeTorArgs>> = mutableZoomEvent

  val retrySucceededEvent: MutableLiveData<FlagState> = MutableLiveData()
  val isContentVisible: MutableLiveData<Boolean> = MutableLiveData()
  val loginRequiredEvent: MutableLiveData<FlagState> = MutableLiveData()

  private val mutableUiState: MutableLiveData<UiState> = MutableLiveData()
  /**
   * The first read of uiState triggers loadData, and later reads return the same LiveData without
   * reloading. A reload therefore needs an explicit loadData call.
   */
  val uiState: MutableLiveData<UiState> by lazy {
    loadData()
    mutableUiState
  }

  fun trackProductView(productDetails: ProductDetailsUiModel) {
    val productTracking = with(productDetails.product) {
      ProductTrackingModel(
        code,
        title,
        price?.value,
        price?.currency,
        category,
        subCategory,
        productDetails.brandTitle
      )
    }
    // The view event carries "deeplink" only when the screen was opened from a deep link;
    // otherwise the extra is null.
    val extra = if (args.isDeepLink) "deeplink" else null
    tracker.logEvent(AnalyticsEvent.Event.ViewProduct(productTracking, extra))
  }

  /**
   * Opens the zoom screen on the tapped image of the loaded product.
   */
  fun openZoom(imageUrl: String) {
    // Returns without an event unless the state is Loaded. The selected index is the tapped URL's
    // position; for example, the second of three URLs gives 1.
    val imageUrls = (mutableUiState.value as? UiState.Loaded)?.content?.productDetails?.imageUrls ?: return
    mutableZoomEvent.value = SingleEventWithValue(GoToIxbeTorArgs(imageUrls, imageUrls.indexOf(imageUrl)))
  }

  fun loadData() {

    // Only not-found and call or search failures change uiState. Any other exception, such as the
    // IllegalArgumentException below, leaves uiState as it was but still sets isLoaded to true.
    val loadExceptionHandler = CoroutineExceptionHandler { _, exception ->
      when (exception) {
        // ProductNotFoundException is an object, so this branch matches by equality rather than by
        // type.
        ProductNotFoundException -> {
          tracker.logEvent(AnalyticsEvent.Event.ProductNotFound(args.path, args.productCode))
          mutableUiState.value = UiState.NotFound
        }
        is CallFailedException -> mutableUiState.value = UiState.Error
        is SearchFailedException -> mutableUiState.value = UiState.Error
      }
      mutableIsLoaded.value = true
    }
    loadJob?.cancel()
    loadJob = viewModelScope.launch(loadExceptionHandler) {
      // A product passed in args is used as it is. Otherwise the lookup order is next-week deal by
      // code, then by code, then by path. For example, a code with isNextWeekDeal false goes to
      // getProductDetailsFromCodeUseCase.
      val productDetails = async {
        try {
          val product = args.product
          val isNextWeekDeal = args.isNextWeekDeal
          val productCode = args.productCode
          val path = args.path
          val result = product
            ?: if (isNextWeekDeal && productCode != null) {
              getProductDetailsUseCase.getNextWeekdealProductDetails(productCode)
            } else if (productCode != null) {
              getProductDetailsFromCodeUseCase.getProduct(productCode)
            } else if (path != null) {
              getProductDetailsUseCase.getProductDetails(path)
            } else {
              throw IllegalArgumentException(
                "Either product or productCode must be set"
              )
            }

          // A lookup that returns null is turned into ProductNotFoundException, which the handler
          // reports as NotFound.
          if (result == null) {
            throw ProductNotFoundException
          }
          // Marking the product seen and tracking the view happen once, before collection starts,
          // so they are not repeated on every combined emission.
          markProductSeenUseCase.markSeen(result)
          trackProductView(result)
          mutableIsLoaded.value = true
          isLoading = false
          // Emits again whenever the favorite store or the shopping list changes, with the
          // product's quantity in the list.
          combine(
            favoriteStoreCache.favoriteStoreState,
            getShoppingListUseCase.observeShoppingList().map { it?.items },
            StoreAndShoppingListLambda(result)
          )
            .collect { LoadedStateLambda(this@ProductDetailsViewModel)(it) }
        } catch (e: CallFailedException) {
          // Call failures other than the redirect case are rethrown unchanged, and the handler
          // turns them into UiState.Error.
          when (e) {
            // a PERMANENT_REDIRECT error is reported as product not found
            is GraphqlCallFailedException -> {
              if (e.errorCodes.contains("PERMANENT_REDIRECT")) {
                throw ProductNotFoundException
              } else {
                throw e
              }
            }
            else -> throw e
          }
        }
      }
      // Runs alongside the product load. A favorite store that no longer exists is swallowed, so
      // it does not fail the product screen.
      val loadFavoriteStore = async {
        try {
          favoriteStoreCache.loadFavoriteStore()
        } catch (_: StoreNoLongerExistsException) {
          // ignore
        }
      }
      // Both loads are children of this job, so a failure in either one cancels the other and goes
      // to the exception handler.
      awaitAll(productDetails, loadFavoriteStore)
    }
  }

  /**
   * Loaded carries the screen content. NotFound and Error are set only by the exception handler in
   * loadData.
   */
  sealed class UiState {
    data class Loaded(val content: ProductDetailsScreenUiModel) : UiState()
    object NotFound : UiState()
    object Error : UiState()
  }

  /**
   * selectedImageIndex is the position of the tapped URL within imageUrls.
   */
  data class GoToIxbeTorArgs(val imageUrls: List<String>, val selectedImageIndex: Int)
}

package productdetails

import app.stores.StoreUiModel
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel

/**
 * store (the favorite store) may be null; the shopping list button is hidden for next-week deals.
 */
data class ProductDetailsScreenUiModel(
  val productDetails: ProductDetailsUiModel,
  val isBottomBarVisible: Boolean,
  val store: StoreUiModel?
)

package productdetails

import app.stores.StoreUiModel
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel

/**
 * favoriteStore may be null; the view model always passes canAddToFavorites as true.
 */
data class ProductDetailsScreenUiModel(
  val productDetails: ProductDetailsUiModel,
  val canAddToFavorites: Boolean,
  val favoriteStore: StoreUiModel?
)

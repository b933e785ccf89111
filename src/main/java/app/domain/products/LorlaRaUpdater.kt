/*
 * Records a product as seen, updating the cached home slider state and a persisted list of product
 * codes, both ordered newest first and capped at ten.
 */
package app.domain.products

import app.home.state.HomeState
import app.lorlara.LorlaRaCache
import com.action.consumerapp.R
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel
import util.AppUtils

class LorlaRaUpdater(
    private val lorlaRaCache: LorlaRaCache
) {

  fun markSeen(model: ProductDetailsUiModel) {
    lorlaRaCache.uiState.run {
      when (val state = value) {
        // An empty state becomes a titled list holding only this product, with the title from a
        // string resource.
        HomeState.ProductsState.Empty -> value =
            HomeState.ProductsState.WithProducts(
                title = lorlaRaCache.lorlaRaSliderUiModelMapper.resourceProvider.getString(
                    R.string.seen_by_you_header),
                products = listOf(model.product)
            )
        is HomeState.ProductsState.WithProducts -> value =
            state.copy(products = state.products.toMutableList().apply {
              // check for same product seen again
              if (contains(model.product)) {
                // Removing first moves a repeat view to the front instead of duplicating it.
                remove(model.product)
              }
              add(0, model.product)
            }.take(10))
      }
    }

    // persist the product code as most recently seen, keeping at most 10 distinct codes
    val getProductsFromBackend = lorlaRaCache.lorlaRaRepository
    val productCode = model.product.code
    val productCodes = AppUtils.getStringList(
        getProductsFromBackend.preferenceStorage.preferences, "seen_by_you_product_codes").toMutableList()
    // Prepending before distinct keeps the newest position, e.g. stored [B, A] plus A gives [A, B,
    // A], then [A, B].
    productCodes.add(0, productCode)
    AppUtils.putStringList(
        getProductsFromBackend.preferenceStorage.preferences,
        "seen_by_you_product_codes",
        productCodes.distinct().take(10),
        true
    )
  }
}

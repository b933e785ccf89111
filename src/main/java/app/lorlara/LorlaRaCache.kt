/*
 * Loads product cards for a list of codes, saves the codes of the returned products in shared
 * preferences and publishes the products as a titled state through a state flow. The flow starts
 * Empty and changes only after a load succeeds. An exception anywhere in the fetch, save or
 * mapping steps is caught, so the previous state stays visible.
 */
package app.lorlara

import elretra.ElreTraDependencies
import app.home.state.HomeState
import app.repository.PreferenceStorageHolder
import app.repository.ProductRepository
import app.support.putStringList
import com.action.consumerapp.R
import kotlinx.coroutines.flow.MutableStateFlow

class LorlaRaCache(
    val lorlaRaRepository: PreferenceStorageHolder,
    private val productRepository: ProductRepository,
    val lorlaRaSliderUiModelMapper: ElreTraDependencies,
) {
    val uiState: MutableStateFlow<HomeState.ProductsState>

    init {
        // Starts at Empty so collectors see a defined state before the first load finishes.
        uiState = MutableStateFlow<HomeState.ProductsState>(HomeState.ProductsState.Empty)
    }

    suspend fun getProductsFromBackend(productCodes: List<String>) {
        try {
            val products = productRepository.getProductCardsWithCodes(productCodes)

            val preferenceStorage = lorlaRaRepository.preferenceStorage
            // Shadows the parameter, so the codes saved are those of the products actually
            // returned, not those requested.
            val productCodes = products.map { product -> product.code }

            preferenceStorage.sharedPreferences.putStringList(
                "seen_by_you_product_codes",
                productCodes,
                true
            )

            val productsState = HomeState.ProductsState.WithProducts(
                title = lorlaRaSliderUiModelMapper.resourceProvider.getString(R.string.seen_by_you_header),
                products = products.map { product ->
                    lorlaRaSliderUiModelMapper.productUiModelMapper.toUiModel(
                        product,
                        false
                    )
                }
            )
            // Assigned last, after the save and the mapping have both finished, so a failure in
            // either one never publishes a partial state.
            uiState.value = productsState
        } catch (e: Exception) {
            // A failed load leaves the current state unchanged
        }
    }
}

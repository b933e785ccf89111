/*
 * Loads the pribevik page and turns it into tab content: a formatted validity period, mapped
 * products and an empty-list title.
 */
package app.usecase

import app.repository.PribevikRepository
import app.pribevik.ProductMappers
import app.pribevik.ui.PribevikTabContentUiModel
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.GraphqlCallFailedException

class GetPribevikUseCase(
    private val pribevikRepository: PribevikRepository,
    private val pribevikTabContentUiModelMapper: ProductMappers
) {

    /**
     * Nothing here catches, so any exception from the repository or mappers reaches the caller;
     * the annotation only declares it for Java callers.
     */
    @Throws(GraphqlCallFailedException::class)
    suspend fun getPribevik(): PribevikTabContentUiModel {
        val response = pribevikRepository.getPribevikPage()
        val validityPeriod = pribevikTabContentUiModelMapper.validityPeriodMapper.format(
            response.startDate,
            response.endDate
        )
        // An empty product list yields an empty list, and the no-results title is built
        // regardless.
        val productsUiModel = response.products.map { products ->
            pribevikTabContentUiModelMapper.productUiModelMapper.map(products, false)
        }
        val noResultsTitle =
            pribevikTabContentUiModelMapper.resourceProvider.getString(R.string.pribevik_empty_title)

        return PribevikTabContentUiModel(
            validityPeriod = validityPeriod,
            products = productsUiModel,
            noResultsText = noResultsTitle,
        )
    }
}

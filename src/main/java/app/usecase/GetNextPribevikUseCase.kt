/*
 * Builds the logged-in pribevik state from the repository's early updates page: it formats the
 * page's dates, maps its products and decides whether to show the unlock explanation.
 */
package app.usecase

import app.preferences.PreferencesStore
import app.repository.PribevikRepository
import app.pribevik.ProductMappers
import app.pribevik.ui.PribevikState
import com.action.consumerapp.R

class GetNextPribevikUseCase(
    private val pribevikRepository: PribevikRepository,
    private val pribevikTabContentUiModelMapper: ProductMappers,
    val pribevikPreferences: PreferencesStore
) {

    suspend fun getNextPribevik(): PribevikState {
        val earlyUpdatesPageReponse =
            pribevikRepository.getEarlyUpdatesPage()
        // True only when eligible and the seen flag is not stored as true; an absent key reads as
        // false, so an eligible user who never saw it gets true.
        val withUnlockButton =
            earlyUpdatesPageReponse.isEligible && !pribevikPreferences.preferences.getBoolean(
                "has_seen_early_updates_explanation",
                false
            )
        val validityPeriod = pribevikTabContentUiModelMapper.validityPeriodMapper.format(
            earlyUpdatesPageReponse.startDate,
            earlyUpdatesPageReponse.endDate
        )
        // Passes true to the product mapper, where GetPribevikUseCase passes false.
        val productsUiModel = earlyUpdatesPageReponse.products.map { products ->
            pribevikTabContentUiModelMapper.productUiModelMapper.map(
                products,
                true
            )
        }
        val noResultsText =
            pribevikTabContentUiModelMapper.resourceProvider.getString(R.string.pribevik_next_week_empty_title)

        // Eligibility and maxEligibleDays come straight from the response.
        return PribevikState.LoggedInState(
            validityPeriod = validityPeriod,
            products = productsUiModel,
            noResultsText = noResultsText,
            eligible = earlyUpdatesPageReponse.isEligible,
            showUnlockExplanation = withUnlockButton,
            maxEligibleDays = earlyUpdatesPageReponse.maxEligibleDays
        )
    }
}

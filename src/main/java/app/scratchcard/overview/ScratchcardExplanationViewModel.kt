/*
 * Builds the text that ScratchcardExplanation shows: a lazy list of step strings and a lazy terms
 * link. Each is computed on first access and then kept for the view model's lifetime.
 */
package app.scratchcard.overview

import androidx.lifecycle.ViewModel
import com.action.consumerapp.R
import app.deeplink2.Urls
import link.GetExternalUrlUseCase
import app.util.ResourceProvider

class ScratchcardExplanationViewModel(
    getExternalUrlUseCase: GetExternalUrlUseCase,
    val resourceProvider: ResourceProvider,
    val endDate: String?
) : ViewModel() {

    val externalUrl = lazy {
        getExternalUrlUseCase { urls: Urls -> urls.scratchAndWinTerms }
    }

    val explanationSteps = lazy {
        listOf(
            R.string.scratch_and_win_explanation_go_to_store,
            R.string.scratch_and_win_explanation_scan_card,
            R.string.scratch_and_win_explanation_wait_time,
            R.string.scratch_and_win_explanation_scratch_it
        )
            .map(resourceProvider::getString)
            .toMutableList()
            .apply {
                // The end-date step is added only when a date was passed, so the list has five or
                // six entries, and the daily limit is always last.
                endDate?.let {
                    add(resourceProvider.getFormattedString(R.string.scratch_and_win_explanation_end_date, it))
                }
                add(resourceProvider.getString(R.string.scratch_and_win_explanation_daily_limit))
            }
    }
}

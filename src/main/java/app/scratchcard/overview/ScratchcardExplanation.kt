/*
 * Renders the how-it-works section from a view model that Koin builds with the given end date,
 * reading its steps and terms link from lazy values.
 */
package app.scratchcard.overview

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel as getViewModel
import org.koin.core.parameter.parametersOf
import scratchcard2.HowItWorksSection

@Composable
fun ScratchcardExplanation(
    endDate: String?,
    viewModel: ScratchcardExplanationViewModel = getViewModel(parameters = { parametersOf(endDate) })
) {
    HowItWorksSection(
        steps = viewModel.explanationSteps.value,
        externalUrl = viewModel.externalUrl.value
    )
}

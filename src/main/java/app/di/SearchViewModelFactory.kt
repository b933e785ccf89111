/*
 * Creates a ScratchcardExplanationViewModel from an ActionLinkBuilder, a ResourceProvider and a
 * String supplied by the caller at resolution time.
 */
package app.di

import app.scratchcard.overview.ScratchcardExplanationViewModel
import app.link.ActionLinkBuilder
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchViewModelFactory : Function2<Scope, ParametersHolder, ScratchcardExplanationViewModel> {
    override fun invoke(viewModel: Scope, viewModelParams: ParametersHolder): ScratchcardExplanationViewModel {
        // The caller must pass a String as the first parameter, and a missing or non-String value
        // makes resolution fail.
        val (paramProvider: String) = viewModelParams

        return ScratchcardExplanationViewModel(
            viewModel.get<ActionLinkBuilder>(),
            viewModel.get<ResourceProvider>(),
            paramProvider,
        )
    }
}

/*
 * Builds a ReceiptDetailsViewModel from the receipt details use case and an analytics tracker.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.receipt2.GetReceiptDetailsUseCase
import app.receipts.ReceiptDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionViewModelFactory : Function2<Scope, ParametersHolder, ReceiptDetailsViewModel> {
    override fun invoke(viewModel: Scope, viewModelParams: ParametersHolder): ReceiptDetailsViewModel {
        // The String argument comes from a definition in the scope, not from viewModelParams, so a
        // String must be registered there.
        return ReceiptDetailsViewModel(
            viewModel.get<GetReceiptDetailsUseCase>(),
            viewModel.get<AnalyticsTracker2>(),
            viewModel.get<String>(),
        )
    }
}

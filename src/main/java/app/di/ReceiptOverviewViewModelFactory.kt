/*
 * Creates a ReceiptOverviewViewModel from a ReceiptRepositoryHolder, resolved through
 * InstanceResolver with the call's parameters, followed by a ReceiptListMapper and an
 * AnalyticsTracker2 from the scope. Arguments are evaluated left to right, so the resolver runs
 * before the two lookups.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.receipt2.ReceiptRepositoryHolder
import app.receipts.ReceiptListMapper
import app.receipts.ReceiptOverviewViewModel
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReceiptOverviewViewModelFactory : (Scope, ParametersHolder) -> ReceiptOverviewViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): ReceiptOverviewViewModel = ReceiptOverviewViewModel( p1.run { InstanceResolver.resolve(p1, "\$this\$viewModel", p2, "it", ReceiptRepositoryHolder::class.java, null, null) },p1.get<ReceiptListMapper>(),p1.get<AnalyticsTracker2>())
}

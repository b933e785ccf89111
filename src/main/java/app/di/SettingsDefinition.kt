/*
 * Koin definition that builds a GetReceiptDetailsUseCase from a receipt repository and a receipt
 * details UI-model mapper, both resolved from the scope by type.
 */
package app.di

import app.receipt2.GetReceiptDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): GetReceiptDetailsUseCase {
        return GetReceiptDetailsUseCase(
            receiptRepository = p1.get(),
            receiptDetailsUiModelMapper = p1.get()
        )
    }
}

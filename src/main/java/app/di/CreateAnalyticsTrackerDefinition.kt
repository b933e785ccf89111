/*
 * Koin definition that wraps the ReceiptProductMapper resolved from the scope in a new
 * ReceiptProductHolder; if no mapper is bound there, scope.get throws and no holder is built.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.receipt.ReceiptProductHolder
import receipt.ReceiptProductMapper

class CreateAnalyticsTrackerDefinition : (Scope, ParametersHolder) -> ReceiptProductHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReceiptProductHolder {
        val receiptProductMapper = scope.get<ReceiptProductMapper>()
        return ReceiptProductHolder(receiptProductMapper)
    }
}

package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import receipt.ReceiptProductMapper

class CreateSessionTrackerDefinition : (Scope, ParametersHolder) -> ReceiptProductMapper {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReceiptProductMapper {
        // Has no dependencies. Each invocation returns a new mapper instance.
        return ReceiptProductMapper()
    }
}

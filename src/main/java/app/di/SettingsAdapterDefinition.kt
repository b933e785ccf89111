/*
 * Koin definition that wraps one scope-resolved dependency, chosen by the constructor's parameter
 * type, in a new ReceiptRepositoryHolder.
 */
package app.di

import app.receipt2.ReceiptRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsAdapterDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ReceiptRepositoryHolder {
        return ReceiptRepositoryHolder(p1.get())
    }
}

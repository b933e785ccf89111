/*
 * Koin definition with no dependencies that returns a new ReceiptMapper on every invoke.
 */
package app.di

import app.receipt.ReceiptMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceFactory2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ReceiptMapper()
    }
}

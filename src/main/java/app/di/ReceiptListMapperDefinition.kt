/*
 * Koin definition body for ReceiptListMapper: it resolves the resource provider and the date
 * formatter from the scope and returns a new mapper on each call.
 */
package app.di

import app.receipts.ReceiptListMapper
import app.util.DateFormatter
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and ParametersHolder lets a module register an instance as a
 * Koin definition.
 */
class ReceiptListMapperDefinition : n_2(2), Function2<Scope, ParametersHolder, ReceiptListMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReceiptListMapper {
        val resourceProvider = scope.get<ResourceProvider>()
        val dateFormatter = scope.get<DateFormatter>()
        // The constructor takes dateFormatter first, the reverse of the order in which the two are
        // fetched above.
        return ReceiptListMapper(dateFormatter, resourceProvider)
    }
}

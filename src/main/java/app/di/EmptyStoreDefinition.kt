/*
 * Koin definition that returns a new PriceMapper on each invocation, using neither the scope nor
 * the passed parameters.
 */
package app.di

import app.mapper.PriceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EmptyStoreDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        return PriceMapper()
    }
}

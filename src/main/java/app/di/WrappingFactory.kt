/*
 * Koin definition body: each call resolves ResourceProvider from the scope and wraps it in a new
 * AdapterItemMapper.
 */
package app.di

import app.filter.AdapterItemMapper
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the filter adapter's item mapper from the resource provider.
internal class WrappingFactory : (Scope, ParametersHolder) -> AdapterItemMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): AdapterItemMapper = AdapterItemMapper(scope.get<ResourceProvider>())
}

/*
 * Koin definition body that returns a new ProductSummaryMapper per invocation, so any sharing
 * depends on how the module registers it.
 */
package app.di

import app.data.product.mapper.ProductSummaryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds ProductSummaryMapper, which takes no dependencies.
internal class NoArgInstanceFactory : (Scope, ParametersHolder) -> ProductSummaryMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductSummaryMapper = ProductSummaryMapper()
}

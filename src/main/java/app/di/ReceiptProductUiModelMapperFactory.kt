/*
 * Builds a ReceiptProductUiModelMapper from a ResourceProvider, resolved through InstanceResolver
 * with its type inferred from the constructor argument, and a PriceFormatter taken by a plain get
 * on the scope.
 */
package app.di

import app.receipts.ReceiptProductUiModelMapper
import app.support.InstanceResolver
import app.util.PriceFormatter
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReceiptProductUiModelMapperFactory : (Scope, ParametersHolder) -> ReceiptProductUiModelMapper {
    override fun invoke(p1: Scope, p2: ParametersHolder): ReceiptProductUiModelMapper = p1.run { ReceiptProductUiModelMapper(InstanceResolver.resolve(p1, "\$this\$factory", p2, "it", ResourceProvider::class.java, null, null),get<PriceFormatter>()) }
}

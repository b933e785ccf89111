/*
 * Builds ReceiptRepository over a GatewayClient, a ReceiptOverviewMapper and a
 * ReceiptProductHolder, the last passed as receiptDetailsMapper; all three are looked up by type
 * in the scope, and p2 is ignored.
 */
package app.di

import app.network.gateway.GatewayClient
import app.receipt.ReceiptOverviewMapper
import app.receipt.ReceiptProductHolder
import app.repository.ReceiptRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReceiptRepositoryDefinition : Function2<Scope, ParametersHolder, ReceiptRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ReceiptRepository {
        return ReceiptRepository(gatewayClient = p1.get<GatewayClient>(), receiptOverviewMapper = p1.get<ReceiptOverviewMapper>(), receiptDetailsMapper = p1.get<ReceiptProductHolder>())
    }
}

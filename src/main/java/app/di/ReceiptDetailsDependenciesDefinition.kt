/*
 * Bundles five receipt-detail helpers into one ReceiptDetailsDependencies object: a
 * BarcodeBitmapFactory passed as barcodeGenerator, a ReceiptProductUiModelMapper, a
 * ResourceProvider, a PriceFormatter and a DateFormatter. Each is resolved by type from the scope
 * on every call, and p2 is ignored.
 */
package app.di

import app.barcode.BarcodeBitmapFactory
import app.receipts.ReceiptDetailsDependencies
import app.receipts.ReceiptProductUiModelMapper
import app.util.DateFormatter
import app.util.PriceFormatter
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReceiptDetailsDependenciesDefinition : Function2<Scope, ParametersHolder, ReceiptDetailsDependencies> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ReceiptDetailsDependencies {
        return ReceiptDetailsDependencies(barcodeGenerator = p1.get<BarcodeBitmapFactory>(), receiptProductUiModelMapper = p1.get<ReceiptProductUiModelMapper>(), resourceProvider = p1.get<ResourceProvider>(), priceFormatter = p1.get<PriceFormatter>(), dateFormatter = p1.get<DateFormatter>())
    }
}

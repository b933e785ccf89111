/*
 * Koin definition that builds GiftCardFormatters from the barcode bitmap factory, a resource
 * provider, and the date and price formatters. The GiftCardItemFactory definition resolves the
 * same barcode factory and both formatter types, but passes them in a different argument order.
 */
package app.di

import app.barcode.BarcodeBitmapFactory
import app.giftcard.GiftCardFormatters
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.util.DateFormatter
import app.util.PriceFormatter
import app.util.ResourceProvider

class CreateProductListPresenterDefinition : (Scope, ParametersHolder) -> GiftCardFormatters {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GiftCardFormatters {
        val barcodeBitmapFactory = scope.get<BarcodeBitmapFactory>()
        val resourceProvider = scope.get<ResourceProvider>()
        val dateFormatter = scope.get<DateFormatter>()
        val priceFormatter = scope.get<PriceFormatter>()
        return GiftCardFormatters(barcodeBitmapFactory, resourceProvider, dateFormatter, priceFormatter)
    }
}

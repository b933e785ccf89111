/*
 * Koin definition that produces a GiftCardItemFactory from three scope lookups: a barcode bitmap
 * factory, a price formatter and a date formatter.
 */
package app.di

import app.barcode.BarcodeBitmapFactory
import app.giftcard.GiftCardItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.util.DateFormatter
import app.util.PriceFormatter

/**
 * Because the class is internal, only code in the same module can reference this definition.
 */
internal class CreateCartPresenterDefinition : (Scope, ParametersHolder) -> GiftCardItemFactory {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GiftCardItemFactory {
        val barcodeBitmapFactory = scope.get<BarcodeBitmapFactory>()
        val priceFormatter = scope.get<PriceFormatter>()
        val dateFormatter = scope.get<DateFormatter>()
        return GiftCardItemFactory(barcodeBitmapFactory, priceFormatter, dateFormatter)
    }
}

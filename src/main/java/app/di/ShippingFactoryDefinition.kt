/*
 * Despite the Shipping name, builds a LoyaltyCardUiModelMapper from a FeatureFlagResolver,
 * BarcodeBitmapFactory and ResourceProvider, passed as localeFeatureChecker, barcodeGenerator and
 * resourceProvider; ReceiptFactoryDefinition consumes this mapper.
 */
package app.di

import app.barcode.BarcodeBitmapFactory
import app.locale.FeatureFlagResolver
import app.profile.LoyaltyCardUiModelMapper
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShippingFactoryDefinition : Function2<Scope, ParametersHolder, LoyaltyCardUiModelMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoyaltyCardUiModelMapper {
        return LoyaltyCardUiModelMapper(
            localeFeatureChecker = p1.get<FeatureFlagResolver>(),
            barcodeGenerator = p1.get<BarcodeBitmapFactory>(),
            resourceProvider = p1.get<ResourceProvider>(),
        )
    }
}

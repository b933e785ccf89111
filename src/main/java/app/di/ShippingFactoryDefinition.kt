package app.di

import app.barcode.BarcodeBitmapFactory
import app.locale.FeatureFlagResolver
import app.profile.LoyaltyCardUiModelMapper
import app.util.ResourceProvider
import vt.a_2
import yt.h_2

class ShippingFactoryDefinition : Function2<h_2, a_2, LoyaltyCardUiModelMapper> {
    override fun invoke(p1: h_2, p2: a_2): LoyaltyCardUiModelMapper {
        // The barcode helper is a BarcodeBitmapFactory. The mapper also needs the feature flag
        // resolver and the resource provider.
        return LoyaltyCardUiModelMapper(
            localeFeatureChecker = p1.a(null, FeatureFlagResolver::class, null),
            barcodeGenerator = p1.a(null, BarcodeBitmapFactory::class, null),
            resourceProvider = p1.a(null, ResourceProvider::class, null),
        )
    }
}

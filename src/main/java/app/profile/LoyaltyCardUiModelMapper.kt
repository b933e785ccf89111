/*
 * Turns a stored loyalty card into a scannable image model, or into null when the loyalty card
 * feature is disabled. The card's format picks the encoder: QR codes come from the injected
 * factory without a logo, and Code 128 barcodes from the factory's static method at a height read
 * from resources.
 */
package app.profile

import app.barcode.BarcodeBitmapFactory
import app.deeplink2.Feature
import barcode.CodeFormat as FormatCodes
import app.locale.FeatureFlagResolver
import app.profile2.LoyaltyCard
import app.scan.ScanCode
import app.util.ResourceProvider

class LoyaltyCardUiModelMapper(
    private val localeFeatureChecker: FeatureFlagResolver,
    private val barcodeGenerator: BarcodeBitmapFactory,
    private val resourceProvider: ResourceProvider
) {
    fun toUiModel(loyaltyCard: LoyaltyCard): ScanCode? {
        if (!localeFeatureChecker.isFeatureEnabled(Feature.LOYALTY_CARD)) return null
        // The when has no else branch, so it must cover every format value, and a new format stops
        // compiling until it is handled here.
        return when (loyaltyCard.format) {
            FormatCodes.FormatCodeQrcode -> {
                val bitmap = barcodeGenerator.createQrCodeBitmap(loyaltyCard.code, useCodeWithLogo = false)
                ScanCode.QrCode(bitmap, loyaltyCard.code)
            }
            FormatCodes.FormatCodeCode128 -> {
                val bitmap = BarcodeBitmapFactory.createCode128Bitmap(resourceProvider.getBarcodeHeight(), loyaltyCard.code)
                ScanCode.BarcodeCode(bitmap, loyaltyCard.code)
            }
        }
    }
}

/*
 * Groups app-wide helpers, here the loyalty card format resolver, which loyaltyCardTypeResolver
 * exposes.
 */
package app.di

import barcode.CodeFormat

/**
 * The resolver ignores case and underscores, so "qr_code" and "QrCode" both become "QRCODE" and
 * map to the QR format.
 */
object AppDependencies {

    /** Maps a loyalty card's matrixFormat as the back end sends it ("QR_CODE", "CODE_128") to its CodeFormat. */
    object LoyaltyCardTypeResolver {
        /** Null for a format the app cannot show. */
        fun resolve(type: String): CodeFormat? = when (type.uppercase().replace("_", "")) {
            "QRCODE" -> CodeFormat.FormatCodeQrcode
            "CODE128" -> CodeFormat.FormatCodeCode128
            else -> null
        }
    }

    val loyaltyCardTypeResolver = LoyaltyCardTypeResolver
}

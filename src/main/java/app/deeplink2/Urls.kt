/*
 * Link strings bundled into AppSettings.urls; as a data class it compares, copies and prints by
 * all twelve fields.
 */
package app.deeplink2

data class Urls(
        val languagePath: String,
        val faq: String,
        val newsletter: String,
        val termsAndConditions: String,
        val privacyStatement: String,
        val cookieStatement: String,
        val disclaimer: String,
        val customerService: String,
        val stores: String,
        val renveVel: String,
        val scratchAndWinTerms: String,
        val giftCardBalance: String
)

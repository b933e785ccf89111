/*
 * Immutable snapshot of the three cookie consent flags the screen renders.
 */
package cookie.consent

data class CookieConsents(
    val isFunctionalCookiesAccepted: Boolean,
    val isAnalyticalCookiesAccepted: Boolean,
    val isMarketingCookiesAccepted: Boolean,
)

/*
 * Persists cookie consent in two preference stores. saveConsent writes both booleans to the app
 * preferences and then sets the answered flag in the migration store; loadConsent reads the
 * booleans back.
 */
package app.cookie.storage

import androidx.core.content.edit
import app.preferences.AppPreferences
import app.preferences.CookieConsentMigration

/**
 * The user's cookie consent: whether the consent question was answered (kept across a wipe by
 * [cookiePreferences]) and the analytical and marketing consents, stored in the app preferences.
 */
class CookieConsentRepository(
    private val flagProvider: AppPreferences,
    migration: CookieConsentMigration,
) {

    val cookiePreferences: CookieConsentMigration = migration

    /** Without an answer both consents read false. */
    fun loadConsent(): CookieConsent = CookieConsent(
        analyticsConsent = flagProvider.preferences.getBoolean("analytics_cookie_consent", false),
        marketingConsent = flagProvider.preferences.getBoolean("marketing_cookie_consent", false),
    )

    /** Stores both consents and marks the consent question as answered. */
    fun saveConsent(consent: CookieConsent) {
        // Both booleans go through one editor, so they are applied together rather than one at a
        // time.
        flagProvider.preferences.edit {
            putBoolean("analytics_cookie_consent", consent.analyticsConsent)
            putBoolean("marketing_cookie_consent", consent.marketingConsent)
        }
        // Any answer sets this flag to true, including declining both consents.
        cookiePreferences.preferences.edit { putBoolean("did_respond_to_cookie_consent", true) }
    }

    data class CookieConsent(val analyticsConsent: Boolean, val marketingConsent: Boolean)
}

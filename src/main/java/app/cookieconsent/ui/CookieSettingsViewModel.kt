/*
 * Holds the settings screen's consents in Compose state, seeded from the stored consent. Each
 * switch change copies the state with one flag changed, stores both flags and logs a toggle event
 * named by the switch's title string.
 */
package app.cookieconsent.ui

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker
import analytics2.AnalyticsTracker2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.cookie.storage.CookieConsentRepository
import app.preferences.AuthPreferences
import app.util.ResourceProvider
import com.action.consumerapp.R
import cookie.consent.CookieConsents

/**
 * Cookie preferences in My Action: functional cookies are always on; the analytical and marketing
 * switches store the consent at once. Granting analytical consent hands analytics the signed-in
 * member's id, as the profile load does when consent was given.
 */
class CookieSettingsViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val authPreferences: AuthPreferences,
    private val cookieConsentRepository: CookieConsentRepository,
    private val resourceProvider: ResourceProvider,
    private val tracker: AnalyticsTracker2,
) : ViewModel() {

    val consents: MutableState<CookieConsents> = mutableStateOf(
        cookieConsentRepository.loadConsent().let {
            // The first flag is always passed as true, and neither change handler alters it.
            CookieConsents(true, it.analyticsConsent, it.marketingConsent)
        }
    )

    fun onAnalyticalCookieConsentChanged(accepted: Boolean) {
        // The consent is saved before the id check, so declining is stored even when no member is
        // signed in.
        save(consents.value.copy(isAnalyticalCookiesAccepted = accepted), R.string.analytical_cookies_title, accepted)
        val membershipId = authPreferences.preferences.getString("membership_id", null)
        // Revoking analytical consent leaves any user id already given to the tracker as it was.
        // Only granting it sets one, and only while signed in with a stored membership id.
        if (accepted && authPreferences.isLoggedIn() && membershipId != null) {
            analyticsTracker.setUserId(membershipId)
        }
    }

    fun onMarketingCookieConsentChanged(accepted: Boolean) {
        save(consents.value.copy(isMarketingCookiesAccepted = accepted), R.string.marketing_cookies_title, accepted)
    }

    private fun save(newConsents: CookieConsents, consentName: Int, accepted: Boolean) {
        // The state is updated first so the switches recompose; the stored copy is built from the
        // same new value, so the two stay in step.
        consents.value = newConsents
        cookieConsentRepository.saveConsent(
            CookieConsentRepository.CookieConsent(newConsents.isAnalyticalCookiesAccepted, newConsents.isMarketingCookiesAccepted)
        )
        tracker.logEvent(AnalyticsEvent.Event.ToggleConsent(resourceProvider.getString(consentName), accepted))
    }
}

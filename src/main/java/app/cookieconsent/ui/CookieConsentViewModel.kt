/*
 * Turns the yes and no buttons into one stored answer. answer saves the same value for both
 * consents, logs a consent event and then sets the dialog state, which the screen observes to move
 * on.
 */
package app.cookieconsent.ui

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cookie.storage.CookieConsentRepository
import app.link.ActionLinkBuilder
import app.menu2.CookieUrlSelector
import app.util.FlagState

/**
 * The first-run consent question: yes accepts analytical and marketing cookies, no declines both.
 * Either answer is stored, then [cookieDialogStateObservable] tells the screen to move on.
 */
class CookieConsentViewModel(
    linkBuilder: ActionLinkBuilder,
    private val cookieConsentRepository: CookieConsentRepository,
    private val tracker: AnalyticsTracker2,
) : ViewModel() {

    /** The cookie statement on the website, linked from the message. */
    val uiModel: LiveData<String> = MutableLiveData(linkBuilder.buildActionUrl(CookieUrlSelector))

    /**
     * Starts with no value, so observers are only notified after an answer.
     */
    private val cookieDialogState = MutableLiveData<FlagState>()
    val cookieDialogStateObservable: LiveData<FlagState> = cookieDialogState

    fun onYesClicked() = answer(true)

    fun onNoClicked() = answer(false)

    private fun answer(accepted: Boolean) {
        cookieConsentRepository.saveConsent(CookieConsentRepository.CookieConsent(accepted, accepted))
        tracker.logEvent(AnalyticsEvent.Event.CookieConsentEvent(accepted))
        // Set last, after the consent is saved and logged. LiveData's value setter must run on the
        // main thread, where button clicks arrive.
        cookieDialogState.value = FlagState()
    }
}

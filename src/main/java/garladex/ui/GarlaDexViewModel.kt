/*
 * Loads and stores the member's personalisation consent and publishes it as Compose state. The
 * first read of screenState runs load, which moves the state from Loading to Content or Error.
 * onConsentChanged sends the new value; only on success does it replace the content and log a
 * toggle event. Save failures set saveFailed instead, so the switch keeps its old value.
 */
package garladex.ui

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountSettingsUseCase
import app.account.DeleteAccountUseCase
import app.util.ResourceProvider
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.model.account.profile.PersonalisationConsentUpdateDto
import kotlinx.coroutines.launch
import screenstate.ScreenState

/**
 * Personal preferences: whether the member consents to personalised offers. The consent is read
 * from the profile (through [deleteAccountUseCase]'s repository) and stored through the account
 * API (through [accountSettingsUseCase]'s repository).
 */
class GarlaDexViewModel internal constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val accountSettingsUseCase: AccountSettingsUseCase,
    private val resourceProvider: ResourceProvider,
    private val analyticsTracker2: AnalyticsTracker2,
) : ViewModel() {

    /**
     * The state starts as Loading, so the screen shows progress until the lazy load has finished.
     */
    private val mutableScreenState = mutableStateOf<ScreenState<Boolean>>(ScreenState.Loading())

    /** The first read loads the consent. */
    val screenState: State<ScreenState<Boolean>> by lazy {
        load()
        mutableScreenState
    }

    /** Set when storing a change failed; the screen resets it once shown. */
    val saveFailed: MutableState<Boolean> = mutableStateOf(false)

    /** Without a loaded profile there is no consent to show: that is an error too. */
    fun load() {
        // Resetting to Loading lets a retry or refresh show progress again.
        mutableScreenState.value = ScreenState.Loading()
        viewModelScope.launch {
            val consent = try {
                // A CallFailedException and a null consent both end as Error; any other value
                // becomes the Content that the switch shows.
                deleteAccountUseCase.accountRepository.getPersonalisationConsent(true)
            } catch (e: CallFailedException) {
                null
            }
            mutableScreenState.value = if (consent == null) ScreenState.Error() else ScreenState.Content(consent)
        }
    }

    fun onConsentChanged(accepted: Boolean) {
        viewModelScope.launch {
            try {
                accountSettingsUseCase.accountRepository.accountApi
                    .updatePersonalisationConsent(PersonalisationConsentUpdateDto(accepted))
                // The state follows the stored value only after the call returns, so a failure
                // leaves the old consent shown.
                mutableScreenState.value = ScreenState.Content(accepted)
                analyticsTracker2.logEvent(
                    AnalyticsEvent.Event.ToggleConsent(resourceProvider.getString(R.string.garladex_consent_title), accepted)
                )
            } catch (e: CallFailedException) {
                saveFailed.value = true
            }
        }
    }
}

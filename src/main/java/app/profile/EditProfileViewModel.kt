/*
 * Holds the edit-profile screen state: values from the account repository's profile flow are
 * mapped into UiState, while separate LiveData carry update success, update failure and a one-off
 * e-mail event. Reading uiStateLazy the first time starts the collection and a profile reload;
 * later reads return the same LiveData. updateProfile writes through the repository and reports
 * the outcome, and performChangeEmail depends on profile having been filled by the collector.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker2
import app.account.AccountPreferencesUseCase
import app.account.GetProfileResultLambda
import app.account.GetProfileUseCase
import app.loyalty2.LoginState
import app.main.BottomBarStateHolder
import app.model.ProfileUpdate
import app.profile2.SessionState
import app.util.FlagState
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException
import extension.MappedFlow
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditProfileViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: AccountPreferencesUseCase,
    internal val bottomBarStateHolder: BottomBarStateHolder,
    val tracker: AnalyticsTracker2
) : ViewModel() {

    /**
     * Set to true only when updateProfile's call throws CallFailedException; other exceptions are
     * not caught here.
     */
    val updateFailed = MutableLiveData<Boolean>()
    val updateFailedObservable: LiveData<Boolean> = updateFailed

    /**
     * A new FlagState is posted on each successful update, so observers get a distinct value for
     * every success.
     */
    val updateSucceeded = MutableLiveData<FlagState>()
    val updateSucceededObservable: LiveData<FlagState> = updateSucceeded

    /**
     * Starts as Loading; only the profile collector and loadProfile(true) replace it.
     */
    val uiState = MutableLiveData<UiState>(UiState.Loading)
    /**
     * The initializer runs once, on first access: it starts collecting, requests a reload without
     * error display, and returns uiState itself, so nothing loads until a UI reads this property.
     */
    val uiStateLazy : LiveData<UiState> by lazy {
        getProfileResultFlow()
        loadProfile(false)
        uiState
    }
    val message = MutableLiveData<SingleEventWithValue<String>>()
    val messageObservable: LiveData<SingleEventWithValue<String>> = message

    /**
     * Last profile received in the LoggedInWithProfile state; null until then, and it keeps its
     * old value when the state later changes.
     */
    var profile: ProfileModel? = null

    private fun getProfileResultFlow() {
        viewModelScope.launch {
            val sessionStateFlow = getProfileUseCase.accountRepository.profileStateFlow
            // Each session value is mapped through GetProfileResultLambda into a LoginState;
            // collectLatest cancels unfinished handling of an older value when a newer one
            // arrives.
            MappedFlow(GetProfileResultLambda(getProfileUseCase)::invoke, sessionStateFlow).collectLatest { profileResult ->
                when (profileResult) {
                    // A logged-out state leaves uiState unchanged, so the screen keeps whatever it
                    // last showed.
                    LoginState.LoggedOut -> {
                        // Do nothing
                    }

                    is LoginState.LoggedInWithLocalProfile,
                    LoginState.Anonymous -> {
                        // Both a local-only profile and an anonymous session are shown as Error.
                        uiState.value = UiState.Error
                    }

                    is LoginState.LoggedInWithProfile -> {
                        // uiState and profile are set together, so performChangeEmail uses the
                        // same profile the screen shows.
                        uiState.value = UiState.Profile(profileResult.profile)
                        profile = profileResult.profile
                    }
                }
            }
        }
    }

    /**
     * The repository call always gets true; showError only decides whether a bad result sets Error
     * here, and this method never sets Profile itself.
     */
    internal fun loadProfile(showError: Boolean) {
        viewModelScope.launch {
            val loginState = getProfileUseCase.accountRepository.loadProfile(true)
            // With showError false, as from uiStateLazy, this never fires; with true and a
            // SessionState.Initial result, uiState becomes Error.
            if (showError && (loginState is SessionState.LoggedInWithLocalProfile || loginState is SessionState.Initial)) {
                uiState.value = UiState.Error
            }
        }
    }

    /** Opens the e-mail change for the shown address (messageObservable carries it). */
    fun performChangeEmail() {
        // If no profile has arrived yet, nothing happens and no event is sent.
        profile?.let { message.value = SingleEventWithValue(it.email) }
    }

    fun updateProfile(
        firstName: String,
        lastName: String,
        birthDate: LocalDate
    ) {
        // Runs in viewModelScope, so a pending update is cancelled if the view model is cleared.
        viewModelScope.launch {
            val user = ProfileUpdate(firstName, lastName, birthDate)
            try {
                updateProfileUseCase.accountRepository.updateProfile(user)
                updateSucceeded.value = FlagState()
            } catch (e: CallFailedException) {
                updateFailed.value = true
            }
        }
    }

    /**
     * Each state carries the screen's color resource: white while loading or on error, sky blue
     * once a profile is shown.
     */
    sealed class UiState {
        abstract val colorRes: Int

        object Loading : UiState() {
            override val colorRes: Int = R.color.white
        }

        object Error : UiState() {
            override val colorRes: Int = R.color.white
        }

        data class Profile(val profile: ProfileModel) : UiState() {
            override val colorRes: Int = R.color.skyBlue60
        }
    }
}

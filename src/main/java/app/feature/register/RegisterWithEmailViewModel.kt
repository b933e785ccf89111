/*
 * Holds the registration screen's state as pairs: an internal MutableLiveData that the screen's
 * action classes and RegisterWithEmailCoroutine write, and a read-only LiveData for observers. It
 * also exposes the account use case and tracker to those collaborators, while handling only the
 * success path itself.
 */
package app.feature.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountUseCaseHolder
import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.util.FlagState
import app.util.SingleEventWithValue
import app.util.trigger
import com.action.consumerapp.tracking.LoginRegisterStartingPoint

class RegisterWithEmailViewModel(
    internal val registerUseCase: AccountUseCaseHolder,
    internal val tracker: AnalyticsTracker,
) : ViewModel() {

    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    internal val _registerSuccess = MutableLiveData<FlagState>()
    val registerSuccess: LiveData<FlagState> = _registerSuccess

    /**
     * Written by BirthDateChangedAction whenever a birth date is picked.
     */
    internal val _isUnderAge = MutableLiveData<Boolean>()
    val isUnderAge: LiveData<Boolean> = _isUnderAge

    internal val _emailTaken = MutableLiveData<FlagState>()
    val emailTaken: LiveData<FlagState> = _emailTaken

    /**
     * Holds null when the failed call carried no error body.
     */
    internal val _errorMessage = MutableLiveData<SingleEventWithValue<String?>>()
    val errorMessage: LiveData<SingleEventWithValue<String?>> = _errorMessage

    /**
     * Set by SubmitRegistrationAction just before the registration coroutine starts.
     */
    internal val _verificationRequested = MutableLiveData<FlagState>()
    val verificationRequested: LiveData<FlagState> = _verificationRequested

    /**
     * Fires the success flag first, then sends two analytics events in order: Register with the
     * starting point, then RegistrationCompleted.
     */
    internal fun onRegisterSucceeded(startingPoint: LoginRegisterStartingPoint) {
        _registerSuccess.trigger()
        tracker.track(AnalyticsEvent.Event.Register(startingPoint))
        tracker.track(AnalyticsEvent.Event.RegistrationCompleted)
    }

    companion object
}

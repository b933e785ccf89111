/*
 * Drives the login screen by running the login use case on viewModelScope and turning the outcome
 * into a LoginState in uiState, which starts as Dismissed. A successful login moves the state to
 * Submitting and then records analytics. Each AccountException subtype maps to its own message
 * string, and CallFailedException maps to the general error. The resend action calls the
 * verification endpoint through the sync use case's repository and only logs a failed call.
 */
package app.login2

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountSyncUseCase
import app.account.LoginUseCase
import app.login.LoginCredentials
import app.login.LoginState
import app.logging.AppLogger
import com.action.consumerapp.R
import com.action.consumerapp.domain.repository.exception.AccountException
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.model.authentication.login.LoginDto
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val resendVerificationEmailUseCase: AccountSyncUseCase,
    private val tracker: AnalyticsTracker2,
) : ViewModel() {
    /**
     * Compose state read by the screen; every branch below writes it by replacing the whole value.
     */
    val uiState = mutableStateOf<LoginState>(LoginState.Dismissed)

    fun logIn(
        email: String, password: String, startingPoint: LoginRegisterStartingPoint,
    ) {
        viewModelScope.launch {
            try {
                // If the use case throws, onLoginSucceeded is skipped, so the Submitting state and
                // tracking happen only after a completed login.
                loginUseCase(LoginCredentials(email = email, password = password))
                onLoginSucceeded(startingPoint)
            } catch (e: AccountException) {
                // Every account failure is reported, including those shown to the user as ordinary
                // wrong-credential errors.
                AppLogger.report(e)
                // Pending verification is the only case that supplies a second string for a
                // button; every other error passes null through showError.
                when(e){
                    is AccountException.InvalidEmailOrPasswordException, is AccountException.OldPasswordException  -> showError(R.string.login_error_message)
                    is AccountException.AccountLockedException -> showError(R.string.account_locked_error)
                    is AccountException.AccountMissingIdException -> showError(R.string.account_missing_id_error)
                    is AccountException.PendingVerificationException -> uiState.value = LoginState.Error(R.string.login_error_pending_verification_text, R.string.login_error_pending_verification_button)
                    is AccountException.AccountInactiveException -> showError(R.string.login_error_inactive_account)
                    else-> showError(R.string.error_general_error)
                }
            } catch (e: CallFailedException) {
                // Network failures are shown but not reported, and exception types other than
                // these two are not caught here.
                showError(R.string.error_general_error)
            }
        }
    }

    fun onResendVerificationEmailClick(loginCredentials: LoginCredentials) {
        viewModelScope.launch {
            try {
                // The credentials are rebuilt as a LoginDto; a successful call leaves uiState
                // unchanged.
                resendVerificationEmailUseCase.accountRepository.accountApi.verifyRegistration(
                    LoginDto(loginCredentials.email, loginCredentials.password)
                )
            } catch (e: CallFailedException) {
                // Only CallFailedException is caught, and the user gets no feedback when the
                // resend fails.
                AppLogger.report(e, "Resending verification mail failed")
            }
        }
    }

    private fun onLoginSucceeded(startingPoint: LoginRegisterStartingPoint) {
        uiState.value = LoginState.Submitting
        trackLogin(startingPoint)
    }

    private fun showError(@StringRes messageRes: Int) {
        uiState.value = LoginState.Error(messageRes, null)
    }

    private fun trackLogin(startPoint: LoginRegisterStartingPoint) {
        // Logs the logged-in flag as the string "true" before logging the LogIn event with the
        // starting point.
        tracker.analyticsLogger.log("isLoggedIn", true.toString())
        tracker.logEvent(AnalyticsEvent.Event.LogIn(startPoint))
    }
}

/*
 * Carries out one registration attempt for the view model: builds a Registration from the captured
 * form values, sends it through the account repository and reports the outcome through the view
 * model's LiveData. Success goes to onRegisterSucceeded, an existing account sets emailTaken, and
 * a failed call posts an error event.
 */
package app.feature.register

import androidx.compose.ui.platform.w_2
import app.model.Registration
import app.util.FlagState
import app.util.SingleEventWithValue
import com.action.consumerapp.domain.repository.exception.AccountException
import com.action.consumerapp.network.exception.ApiCallFailedException
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.time.LocalDate

class RegisterWithEmailCoroutine(
    private val viewModel: RegisterWithEmailViewModel,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val birthDate: LocalDate,
    private val password: String,
    private val startingPoint: LoginRegisterStartingPoint,
) {
    suspend fun run() {
        try {
            val userRegister = Registration(
                firstName,
                lastName,
                email,
                birthDate,
                password,
                true,
            )
            viewModel.registerUseCase.accountRepository.register(userRegister)
            // Reached only if register returns without throwing, so a failure never fires the
            // success flag or analytics.
            viewModel.onRegisterSucceeded(startingPoint)
        } catch (accountException: AccountException.UserAlreadyExistsException) {
            viewModel._emailTaken.setValue(FlagState())
        } catch (e: CallFailedException) {
            // Only ApiCallFailedException carries an errorBody; any other CallFailedException, or
            // a null body, posts an event holding null.
            viewModel._errorMessage.setValue(SingleEventWithValue((e as? ApiCallFailedException)?.errorBody?.let { w_2.m(it) }))
        } finally {
            // In finally, so loading is turned off after success, after either caught failure, and
            // when any other exception escapes.
            viewModel._loading.setValue(false)
        }
    }
}

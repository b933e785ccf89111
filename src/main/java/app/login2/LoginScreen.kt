/*
 * Login screen that reads the current state from a Koin-provided view model and either reports a
 * login or hands rendering to `LoginUi.LoginScreen`. Most navigation callbacks pass straight
 * through to the UI. Login and submit are wrapped so that they also start view model work in its
 * coroutine scope.
 */
package app.login2

import app.login.LoginUi
import app.login.LoginCredentials
import app.login.LoginState
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun LoginScreen(
    navigationButton: TopBarNavigationButton,
    initialEmail: String,
    startingPoint: LoginRegisterStartingPoint,
    viewModel: LoginViewModel = koinViewModel(),
    onForgotPasswordClick: () -> Unit = {},
    onRegisterClick: () -> Unit = {},
    onLoginClick: (LoginCredentials) -> Unit = {},
    onEmailConfirmed: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onLoggedIn: () -> Unit,
) {
    // The state is read once per composition, and the branch below is chosen from that value.
    val state = viewModel.uiState.value

    if (state == LoginState.Submitting) {
        onLoggedIn()
    } else {
        LoginUi.LoginScreen(
            state = state,
            navigationButton = navigationButton,
            initialEmail = initialEmail,
            onForgotPasswordClick = onForgotPasswordClick,
            onRegisterClick = onRegisterClick,
            onLoginClick = {
                viewModel.viewModelScope.launch {
                    viewModel.onResendVerificationEmailClick(it)
                }
                onLoginClick(it)
            },
            onEmailConfirmed = onEmailConfirmed,
            onNavigateBack = onNavigateBack,
            onSubmit = { email, password ->
                viewModel.uiState.value = LoginState.Completed

                viewModel.viewModelScope.launch {
                    // Running in `viewModelScope` lets the login call outlive the composable. The
                    // coroutine is cancelled only when the view model is cleared.
                    viewModel.logIn(
                        email,
                        password,
                        startingPoint
                    )
                }
            },
        )
    }
}

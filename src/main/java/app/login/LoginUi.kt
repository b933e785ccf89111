/*
 * Draws the log-in screen as one Compose function on an object, keeping the field text and the
 * result of each field's check in remembered state. Typing edits that state through the field
 * composables. The log-in button runs validateAndSubmit, which reaches onSubmit only when both
 * checks pass. The caller's LoginState decides whether an error block with an optional extra
 * button appears, and whether the log-in button or a spinner is drawn.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.components.LinkButton
import app.composables.TopBar
import app.login3.EmailField
import app.login3.passwordField
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.validation.RequiredFieldValidator
import app.ui.validation.ValidationResult
import app.ui.validation.Validators
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton

/**
 * The log-in form: e-mail and password, checked by the form before onSubmit; the error of the
 * last attempt with its button (resend the verification e-mail); forgot password; and a link to
 * register in the top bar. While a log-in runs (Completed) a progress indicator replaces the
 * log-in button.
 */
object LoginUi {

    @Composable
    fun LoginScreen(
        state: LoginState,
        navigationButton: TopBarNavigationButton,
        initialEmail: String,
        onForgotPasswordClick: () -> Unit,
        onRegisterClick: () -> Unit,
        onLoginClick: (LoginCredentials) -> Unit,
        onEmailConfirmed: (String) -> Unit,
        onNavigateBack: () -> Unit,
        onSubmit: (String, String) -> Unit,
    ) {
        // remember has no keys, so initialEmail is read only on the first composition; a later
        // initialEmail leaves the typed text alone.
        val email = remember { mutableStateOf(TextFieldValue(initialEmail)) }
        val password = remember { mutableStateOf(TextFieldValue()) }
        // Both check results start as null and are replaced whenever validateAndSubmit runs; the
        // fields receive these states to show them.
        val emailValidation = remember { mutableStateOf<ValidationResult?>(null) }
        val passwordValidation = remember { mutableStateOf<ValidationResult?>(null) }
        // A single FocusRequester is given to the email field and to the password field, so both
        // refer to the same password focus target.
        val passwordFocusRequester = remember { FocusRequester() }
        val validatePassword = remember { RequiredFieldValidator() }

        // Both checks run before the test, so one press shows the errors of both fields at once
        // rather than stopping at the first. The email is checked untrimmed but submitted trimmed.
        // The password is checked and sent exactly as typed, spaces included.
        val validateAndSubmit = {
            emailValidation.value = Validators.email(email.value.text)
            passwordValidation.value = validatePassword(password.value.text)
            if (emailValidation.value == ValidationResult.Valid && passwordValidation.value == ValidationResult.Valid) {
                onSubmit(email.value.text.trim(), password.value.text)
            }
        }

        Column(Modifier.fillMaxSize().background(ColorPalette.surface)) {
            TopBar(
                navigationButton = navigationButton,
                onNavigationClick = onNavigateBack,
                actions = { LoginTopBar(onRegisterClick).TopBarContent(this) },
            )
            // The form sits in its own scrolling column under the fixed top bar, so the bar stays
            // in place while the fields scroll.
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                EmailField(email, passwordFocusRequester, emailValidation)
                // The password field also gets validateAndSubmit and the same validator that the
                // submit path uses, so its own checks match the button's.
                passwordField(password, passwordValidation, passwordFocusRequester, validateAndSubmit, validatePassword)
                LinkButton(
                    text = stringResource(R.string.forgot_password_button),
                    modifier = Modifier.padding(start = 20.dp, top = 12.dp).testTag("forgotPassword"),
                    onClick = {
                        onForgotPasswordClick()
                        onEmailConfirmed(email.value.text.trim())
                    },
                )
                if (state is LoginState.Error) {
                    Text(
                        text = stringResource(state.messageRes),
                        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp).testTag("loginError"),
                        color = ColorPalette.error,
                        style = TextStyles.bodySmall,
                    )
                    // The extra button appears only when the error carries a button text. It does
                    // not submit through validateAndSubmit; it builds a LoginSubmitAction from
                    // onLoginClick and the two field states.
                    state.buttonText?.let { buttonText ->
                        SecondaryButton(
                            text = stringResource(buttonText),
                            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
                            onClick = LoginSubmitAction(onLoginClick, email, password),
                        )
                    }
                }
                // Completed swaps the log-in button for a spinner, which also blocks a second
                // submit while the attempt runs. Every other state keeps the button.
                if (state == LoginState.Completed) {
                    CircularProgressIndicator(Modifier.padding(20.dp), color = ColorPalette.colorNavy)
                } else {
                    PrimaryButton(
                        text = stringResource(R.string.login_button),
                        modifier = Modifier.padding(20.dp).fillMaxWidth().testTag("login"),
                        onClick = validateAndSubmit,
                    )
                }
            }
        }
    }
}

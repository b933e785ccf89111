/*
 * Builds a callback that shows the register error alert with two ways forward. One goes to email
 * login, the other to forgot password, and both use the email currently typed.
 */
package app.feature.register

import app.navigation.navigate
import com.action.consumerapp.R
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment
import app.setup.LoginRegisterDirections
import app.ui.alert.AlertUiModel
import app.util.FlagState

/**
 * The login button reuses the screen's startingPoint and initialNavigationButton and prefills the
 * typed email. The forgot-password link passes the same email through EmailConfirmationActions.
 * After the alert is shown, the scroll view is smoothly scrolled to the top.
 */
fun ShowRegisterErrorLambda(fragment: RegisterWithEmailFragment): (FlagState) -> Unit = {
    fragment.binding.registerWithEmailAlert.showAlert(
        alert = AlertUiModel(
            messageRes = R.string.register_error_message,
            buttonText = R.string.login_button,
            linkedText = R.string.forgot_password_button,
        ),
        buttonClickCallback = {
            val action = `LoginRegisterDirections`.logInWithEmailAction(
                emailInput = fragment.binding.emailInput.text,
                startingPoint = fragment.registerArgs.startingPoint,
                initialNavigationButton = fragment.registerArgs.initialNavigationButton,
            )
            fragment.navigate(action)
        },
        linkClickCallback = {
            val action = `EmailConfirmationActions`.forgotPasswordAction(
                email = fragment.binding.emailInput.text,
            )
            fragment.navigate(action)
        },
    )
    fragment.binding.scrollView.smoothScrollTo(0, 0)
}

/*
 * A no-argument function object that, when invoked, wraps the current text of both field states in
 * LoginCredentials and passes it to onLogin.
 */
package app.login

import androidx.compose.ui.text.input.TextFieldValue
import f1.m1_2

class LoginSubmitAction(
    private val onLogin: (LoginCredentials) -> Unit,
    private val emailState: m1_2<TextFieldValue>,
    private val passwordState: m1_2<TextFieldValue>
) : () -> Unit {
    /**
     * Text is read at call time, not construction, so the latest field values are sent.
     */
    override fun invoke() {
        onLogin(
            LoginCredentials(
                email = emailState.value.text,
                password = passwordState.value.text
            )
        )
    }
}

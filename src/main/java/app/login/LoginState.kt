/*
 * Closed set of login screen states; only Error carries data, a message and optional button text.
 */
package app.login

import androidx.annotation.StringRes

sealed class LoginState {
    object Dismissed : LoginState()
    object Submitting : LoginState()

    data class Error(
        @StringRes val messageRes: Int,
        @StringRes val buttonText: Int?
    ) : LoginState()
    object Completed : LoginState()
}

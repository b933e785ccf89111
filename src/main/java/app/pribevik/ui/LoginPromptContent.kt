/*
 * Composable function object that draws LoginRegisterButtons with the stored sign-in and register
 * handlers, each taking a LoginRegisterStartingPoint.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import com.action.consumerapp.tracking.LoginRegisterStartingPoint

class LoginPromptContent(
    private val onSignIn: (LoginRegisterStartingPoint) -> Unit,
    private val onRegister: (LoginRegisterStartingPoint) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoginRegisterButtons(onSignIn, onRegister)
    }
}

/*
 * Builds a callback that hides the register screen's alert view, whatever FlagState it receives.
 */
package app.feature.register

import androidx.core.view.isVisible
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment
import app.util.FlagState

fun HideEmailAlertLambda(fragment: RegisterWithEmailFragment): (FlagState) -> Unit = {
    fragment.binding.registerWithEmailAlert.isVisible = false
}

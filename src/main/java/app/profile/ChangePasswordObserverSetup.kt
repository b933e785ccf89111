/*
 * On a flag event, attaches text-change listeners to the new and current password inputs.
 */
package app.profile

import app.util.FlagState
import com.action.consumerapp.feature.profile.ChangePasswordFragment

class ChangePasswordObserverSetup(private val fragment: ChangePasswordFragment) : (FlagState) -> Unit {
    override fun invoke(flagState: FlagState) {
        fragment.binding.newPasswordInput.addTextChangeListener(ChangePasswordErrorHandler2(fragment))
        fragment.binding.currentPasswordInput.addTextChangeListener(ChangePasswordSuccessHandler(fragment))
    }
}

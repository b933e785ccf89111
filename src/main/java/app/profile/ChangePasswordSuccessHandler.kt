/*
 * Ignores each success message and calls the fragment's onPasswordInputChanged.
 */
package app.profile

import com.action.consumerapp.feature.profile.ChangePasswordFragment

class ChangePasswordSuccessHandler(private val fragment: ChangePasswordFragment) : (String) -> Unit {
    override fun invoke(message: String) =
        fragment.onPasswordInputChanged()
}

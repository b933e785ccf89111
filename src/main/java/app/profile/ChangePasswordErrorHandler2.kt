/*
 * Ignores the error message and calls the fragment's onPasswordInputChanged each time it is
 * invoked.
 */
package app.profile

import com.action.consumerapp.feature.profile.ChangePasswordFragment

class ChangePasswordErrorHandler2(private val fragment: ChangePasswordFragment) : (String) -> Unit {
    override fun invoke(message: String) =
        fragment.onPasswordInputChanged()
}

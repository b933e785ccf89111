/*
 * On an event carrying the new e-mail, publishes it as a fragment result and then navigates with
 * R.id.completeAction.
 */
package app.profile

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.util.SingleEventWithValue
import com.action.consumerapp.R
import com.action.consumerapp.feature.profile.ChangeEmailConfirmCodeFragment

class ChangeEmailResultHandler(private val fragment: ChangeEmailConfirmCodeFragment) : (SingleEventWithValue<String>) -> Unit {
    override fun invoke(event: SingleEventWithValue<String>) {
        val email = event.value
        // The result is set before navigating, and a listener must use these exact request and
        // bundle keys to receive the address.
        fragment.setFragmentResult("CHANGE_EMAIL_REQUEST", bundleOf("CHANGE_EMAIL_NEW_MAIL" to email))
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.completeAction))
    }
}

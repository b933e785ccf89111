/*
 * Observer on the edit-profile screen that takes the current email out of an event and navigates
 * to the change-email screen, handing that email over as its argument.
 */
package app.profile

import androidx.navigation.fragment.findNavController
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.profile.EditProfileFragment

internal class ChangeEmailNavigator(
    private val fragment: EditProfileFragment
) : (SingleEventWithValue<String>) -> Unit {
    override fun invoke(value: SingleEventWithValue<String>) {
        val currentEmail = value.value
        fragment.findNavController().navigate(
            EditProfileFragmentDirections.changeEmailAction(currentEmail)
        )
    }
}

/*
 * On the flag event, posts an empty result under CHANGE_PASSWORD_REQUEST and then pops this
 * fragment off the back stack.
 */
package app.profile

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.util.FlagState
import com.action.consumerapp.feature.profile.ChangePasswordFragment

class ChangePasswordResultHandler(private val fragment: ChangePasswordFragment) : (FlagState) -> Unit {
    override fun invoke(state: FlagState) {
        // The bundle is empty, so listeners get only the signal that the change happened, not any
        // data.
        fragment.setFragmentResult("CHANGE_PASSWORD_REQUEST", Bundle())
        fragment.findNavController().popBackStack()
    }
}

/*
 * On each FlagState event, posts an empty result under "EDIT_PROFILE_REQUEST" and then navigates
 * up. The state's value is never read.
 */
package app.profile

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.util.FlagState
import com.action.consumerapp.feature.profile.EditProfileFragment

internal class EditProfileResultNavigator(
    private val fragment: EditProfileFragment
) : (FlagState) -> Unit {
    override fun invoke(flagState: FlagState) {
        fragment.setFragmentResult("EDIT_PROFILE_REQUEST", Bundle())
        fragment.findNavController().navigateUp()
    }
}

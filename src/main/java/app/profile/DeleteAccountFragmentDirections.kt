package app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.action.consumerapp.R

class DeleteAccountFragmentDirections {
    /**
     * After the account is deleted, completeAction leaves the account screens.
     */
    companion object {
        fun completeAction(): NavDirections = ActionOnlyNavDirections(R.id.completeAction)
    }
}

/*
 * Builds the navigation request from the change-email screen to its code confirmation step. The
 * companion factory wraps a ChangeEmailAttempt in a NavDirections whose action id selects the
 * destination and whose arguments Bundle is rebuilt on every read.
 */
package app.profile

import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.domain.model.ChangeEmailAttempt
import java.io.Serializable

class ChangeEmailFragmentDirections private constructor() {

    data class ChangeEmailConfirmCodeAction(
        val changeEmailAttempt: ChangeEmailAttempt,
    ) : NavDirections {

        override val actionId = R.id.changeEmailConfirmCodeAction

        override val arguments: android.os.Bundle
            get() {
                val bundle = android.os.Bundle()
                // The check runs on the class, not the instance. Parcelable is tried first, so a
                // type implementing both is stored as Parcelable under "changeEmailAttempt". A
                // type implementing neither throws UnsupportedOperationException only when
                // arguments is read, not when the action is created.
                when {
                    Parcelable::class.java.isAssignableFrom(ChangeEmailAttempt::class.java) ->
                        bundle.putParcelable("changeEmailAttempt", this.changeEmailAttempt as Parcelable)

                    Serializable::class.java.isAssignableFrom(ChangeEmailAttempt::class.java) ->
                        bundle.putSerializable(
                            "changeEmailAttempt",
                            this.changeEmailAttempt as Serializable
                        )

                    else -> throw UnsupportedOperationException(
                        ChangeEmailAttempt::class.java.canonicalName
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    companion object {
        fun changeEmailConfirmCodeAction(changeEmailAttempt: ChangeEmailAttempt): NavDirections =
            ChangeEmailConfirmCodeAction(changeEmailAttempt)
    }
}

/*
 * Builds the navigation directions that leave the register screen toward the check-inbox and
 * forgot-password destinations. Each data class pairs an action id with a Bundle of its arguments,
 * and the companion functions are the way callers create them. A fresh Bundle is built every time
 * `arguments` is read.
 */
package app.feature.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.feature.entry.EmailConfirmationFlow
import java.io.Serializable

class EmailConfirmationActions {
    data class CheckInboxAction(
        val email: String,
        val flow: EmailConfirmationFlow,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.checkInboxAction
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                // The branch is chosen from the declared class EmailConfirmationFlow, not from the
                // runtime value. An enum type lands in the Serializable branch. If the class is
                // neither Parcelable nor Serializable, every read of `arguments` throws.
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationFlow::class.java)) {
                    result.putParcelable("flow", this.flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationFlow::class.java)) {
                    result.putSerializable("flow", this.flow as Serializable)
                } else {
                    throw UnsupportedOperationException(EmailConfirmationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ForgotPasswordAction(
        val email: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.forgotPasswordAction
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }


    companion object {
        /**
         * The factories only forward their parameters to the constructors. Callers such as the
         * register error alert use these rather than building the data classes directly.
         */
        fun checkInboxAction(email: String, flow: EmailConfirmationFlow) = CheckInboxAction(
            email = email,
            flow = flow,
        )

        fun forgotPasswordAction(email: String) = ForgotPasswordAction(
            email = email,
        )
    }
}

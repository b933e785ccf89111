/*
 * Rebuilds the confirm-code screen's navigation arguments from a Bundle, which must hold a
 * non-null ChangeEmailAttempt under the key "changeEmailAttempt"; a missing key, a null value or
 * an unsupported type ends in an exception, since there is no default.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.domain.model.ChangeEmailAttempt
import java.io.Serializable

data class ChangeEmailConfirmCodeFragmentArgs(val changeEmailAttempt: ChangeEmailAttempt) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailConfirmCodeFragmentArgs {
            // The class loader is set before reading so the stored ChangeEmailAttempt can be
            // unparcelled with this app's classes.
            bundle.classLoader = ChangeEmailConfirmCodeFragmentArgs::class.java.classLoader
            if (bundle.containsKey("changeEmailAttempt")) {
                // This checks the declared class, not the stored value, so it gives the same
                // answer on every call.
                if (Parcelable::class.java.isAssignableFrom(ChangeEmailAttempt::class.java) || Serializable::class.java.isAssignableFrom(ChangeEmailAttempt::class.java)) {
                    val changeEmailAttempt = bundle.get("changeEmailAttempt") as ChangeEmailAttempt?
                    if (changeEmailAttempt == null) {
                        throw IllegalArgumentException("Argument \"changeEmailAttempt\" is marked as non-null but was passed a null value.")
                    }
                    return ChangeEmailConfirmCodeFragmentArgs(changeEmailAttempt)
                } else {
                    throw UnsupportedOperationException(ChangeEmailAttempt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Reached only when the key is absent; a key that is present but null fails above.
                throw IllegalArgumentException("Required argument \"changeEmailAttempt\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

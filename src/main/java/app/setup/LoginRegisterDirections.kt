/*
 * Navigation directions for the global log-in-with-email and register-with-email actions. The
 * companion factories build action objects that carry a fixed destination id and pack their fields
 * into a new Bundle each time arguments is read. Both classes implement v_2 through actionId and
 * arguments. They define value equality and hashing over all their fields. The starting point and
 * navigation button go under fixed keys, and the log-in action also stores an optional email.
 */
package app.setup

import android.os.Bundle
import android.os.Parcelable
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.io.Serializable
import y4.v_2

class LoginRegisterDirections {
    companion object {
        /**
         * emailInput defaults to null, so callers may omit it; the Bundle then holds null under
         * the email key.
         */
        fun logInWithEmailAction(
            emailInput: String? = null,
            startingPoint: LoginRegisterStartingPoint,
            initialNavigationButton: TopBarNavigationButton,
        ) = ActionGlobalLogInWithEmailFragment(emailInput, startingPoint, initialNavigationButton)

        /**
         * Takes no email and only forwards its two arguments to the register action.
         */
        fun RegisterWithEmailAction(
            startingPoint: LoginRegisterStartingPoint,
            initialNavigationButton: TopBarNavigationButton,
        ) = ActionGlobalRegisterWithEmailFragment(startingPoint, initialNavigationButton)
    }

    /**
     * Argument holder for the log-in action; the email may be null, while the other two fields are
     * required.
     */
    class ActionGlobalLogInWithEmailFragment(
        private val email: String?,
        private val startingPoint: LoginRegisterStartingPoint,
        private val initialNavigationButton: TopBarNavigationButton
    ) : v_2 {
        /**
         * The id comes from the generated resources and is the same for every instance, whatever
         * its arguments.
         */
        override val actionId: Int = R.id.action_global_logInWithEmailFragment

        /**
         * Because this is a getter, a new Bundle is built on every access, and changing one
         * returned Bundle does not affect later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("email", this.email)
            // The check is on the declared class, not the runtime value, so the branch is fixed
            // for the build; Parcelable wins over Serializable when a type implements both.
            if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                result.putParcelable(
                    "startingPoint",
                    this.startingPoint as Parcelable,
                )
            } else if (Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                result.putSerializable(
                    "startingPoint",
                    this.startingPoint as Serializable,
                )
            } else {
                // Reached only if the type implements neither interface; it is then thrown on
                // every read of arguments, not at construction.
                throw UnsupportedOperationException(
                    LoginRegisterStartingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // The button is packed by the same rule as the starting point, under its own key.
            if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                result.putParcelable(
                    "initialNavigationButton",
                    this.initialNavigationButton as Parcelable,
                )
            } else if (Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                result.putSerializable(
                    "initialNavigationButton",
                    this.initialNavigationButton as Serializable,
                )
            } else {
                throw UnsupportedOperationException(
                    TopBarNavigationButton::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

        /**
         * Fields appear in constructor order, e.g. ActionGlobalLogInWithEmailFragment(email=null,
         * startingPoint=..., initialNavigationButton=...).
         */
        override fun toString(): String {
            return "ActionGlobalLogInWithEmailFragment(" +
                    "email=" + this.email + ", " +
                    "startingPoint=" + this.startingPoint + ", " +
                    "initialNavigationButton=" + this.initialNavigationButton +
                    ')'
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalLogInWithEmailFragment) return false
            // Two null emails count as equal, because != on String? is null-aware.
            if (this.email != other.email) return false
            if (this.startingPoint != other.startingPoint) return false
            return this.initialNavigationButton == other.initialNavigationButton
        }

        override fun hashCode(): Int {
            // hashCode on a null String gives 0, and each later field is folded in as 31 * result
            // + hash; e.g. null email, starting point hash 5, button hash 7 gives 0, then 5, then
            // 162.
            var result = email.hashCode()
            result = 31 * result + startingPoint.hashCode()
            result = 31 * result + initialNavigationButton.hashCode()
            return result
        }
    }

    /**
     * Argument holder for the register action; it follows the same packing rules as the log-in
     * action but has no email key.
     */
    class ActionGlobalRegisterWithEmailFragment(
        private val startingPoint: LoginRegisterStartingPoint,
        private val initialNavigationButton: TopBarNavigationButton
    ) : v_2 {
        override val actionId: Int = R.id.action_global_registerWithEmailFragment

        /**
         * Here the Bundle holds exactly two entries, since no email is stored.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                result.putParcelable(
                    "startingPoint",
                    this.startingPoint as Parcelable,
                )
            } else if (Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                result.putSerializable(
                    "startingPoint",
                    this.startingPoint as Serializable,
                )
            } else {
                throw UnsupportedOperationException(
                    LoginRegisterStartingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                result.putParcelable(
                    "initialNavigationButton",
                    this.initialNavigationButton as Parcelable,
                )
            } else if (Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                result.putSerializable(
                    "initialNavigationButton",
                    this.initialNavigationButton as Serializable,
                )
            } else {
                throw UnsupportedOperationException(
                    TopBarNavigationButton::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

        override fun toString(): String {
            return "ActionGlobalRegisterWithEmailFragment(" +
                    "startingPoint=" + this.startingPoint + ", " +
                    "initialNavigationButton=" + this.initialNavigationButton + ')'
        }

        /**
         * Equality uses both fields, so instances with the same starting point and button can
         * stand in for each other as map keys.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalRegisterWithEmailFragment) return false
            if (this.startingPoint != other.startingPoint) return false
            return this.initialNavigationButton == other.initialNavigationButton
        }

        override fun hashCode(): Int {
            // Uses the same 31-multiplier fold, starting from the starting point's hash; e.g.
            // hashes 5 and 7 give 31 * 5 + 7 = 162.
            var result = startingPoint.hashCode()
            result = 31 * result + initialNavigationButton.hashCode()
            return result
        }
    }
}

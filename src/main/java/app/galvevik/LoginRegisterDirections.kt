/*
 * Describes the navigation action to the login/register destination and turns its three values
 * into the argument Bundle the destination reads. Callers get an instance from
 * loginRegisterAction, which supplies defaults for the page and the top-bar button. The action id
 * and the Bundle keys "startingPoint", "pageId" and "initialNavigationButton" must match what the
 * receiving screen expects.
 */
package app.galvevik

import android.os.Bundle
import android.os.Parcelable
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.io.Serializable
import y4.v_2

/**
 * The private constructor means instances are never created; only the nested action type and the
 * companion factory are used.
 */
class LoginRegisterDirections private constructor() {
    data class LoginRegisterAction(
        val startingPoint: LoginRegisterStartingPoint,
        val pageId: Int,
        val initialNavigationButton: TopBarNavigationButton,
    ) : v_2 {
        /**
         * A new Bundle is built on every read, so changes to one returned bundle do not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                result.putParcelable("startingPoint", startingPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                result.putSerializable("startingPoint", startingPoint as Serializable)
            } else {
                // Throws on every read if the starting point type is neither Parcelable nor
                // Serializable.
                throw UnsupportedOperationException(LoginRegisterStartingPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("pageId", pageId)
            if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                result.putParcelable(
                    "initialNavigationButton",
                    initialNavigationButton as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                // Unlike startingPoint, a button type that is neither Parcelable nor Serializable
                // is simply left out of the bundle, with no error.
                result.putSerializable("initialNavigationButton", initialNavigationButton)
            }
            return result
        }

        /**
         * This is the navigation action resource that the framework resolves to the target
         * destination.
         */
        override val actionId = R.id.loginRegisterAction

    }

    companion object {
        /**
         * With only a starting point given, the action opens page 0 with a CLOSE button.
         */
        fun loginRegisterAction(
            startingPoint: LoginRegisterStartingPoint,
            pageId: Int = 0,
            initialNavigationButton: TopBarNavigationButton = TopBarNavigationButton.CLOSE,
        ) = LoginRegisterAction(startingPoint, pageId, initialNavigationButton)
    }
}

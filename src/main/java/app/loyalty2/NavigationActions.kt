/*
 * Declares navigation actions as NavDirections, so each one pairs a fixed action resource id with
 * a Bundle of its arguments. Each getter builds a fresh Bundle from the data class fields every
 * time it is read. Enum or object fields are written as Parcelable or Serializable. Which of the
 * two is used depends on the field's declared class, not on the runtime instance.
 * LoginRegisterAction can also be built through the companion factory.
 */
package app.loyalty2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.store.details.StoreDetailsStartingPoint
import com.action.consumerapp.feature.store.details.StoreDetailsStartingScreen
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.ui.settings.MenuScreenType
import java.io.Serializable

class NavigationActions {

    /**
     * Navigates to login or register, with pageId defaulting to 0 and the top bar button
     * defaulting to CLOSE.
     */
    data class LoginRegisterAction(
        val startingPoint: LoginRegisterStartingPoint,
        val pageId: Int = 0,
        val initialNavigationButton: TopBarNavigationButton = TopBarNavigationButton.CLOSE
    ) : NavDirections {
        override val actionId: Int = R.id.loginRegisterAction

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check runs on the declared class, so the same branch is taken for every
                // instance. A plain Kotlin enum that is not Parcelable fails the first test and
                // passes the Serializable one, because enums are Serializable. If the class is
                // neither, reading arguments throws instead of returning a Bundle.
                if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                    bundle.putParcelable("startingPoint", startingPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                    bundle.putSerializable("startingPoint", startingPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LoginRegisterStartingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Written as a plain int, so the default 0 appears in the Bundle as well.
                bundle.putInt("pageId", pageId)
                // Unlike the other fields, this one has no else branch. If TopBarNavigationButton
                // were neither Parcelable nor Serializable, the key would be left out with no
                // exception.
                if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                    bundle.putParcelable("initialNavigationButton", initialNavigationButton as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                    bundle.putSerializable("initialNavigationButton", initialNavigationButton as Serializable)
                }
                return bundle
            }
    }

    companion object {
        /**
         * Builds the same action as the constructor, with the same defaults, for callers that go
         * through the companion.
         */
        fun createLoginRegisterAction(
            startingPoint: LoginRegisterStartingPoint,
            pageId: Int = 0,
            initialNavigationButton: TopBarNavigationButton = TopBarNavigationButton.CLOSE
        ): LoginRegisterAction {
            return  LoginRegisterAction(
                startingPoint = startingPoint,
                pageId = pageId,
                initialNavigationButton =  initialNavigationButton
            )
        }
    }

    /**
     * Opens settings on the given menu screen. Its only argument is stored under the key "screen",
     * using the same Parcelable-or-Serializable choice.
     */
    data class SettingsAction(
        val screen: MenuScreenType
    ) : NavDirections {
        override val actionId: Int = R.id.settingsAction

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MenuScreenType::class.java)) {
                    bundle.putParcelable("screen", screen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MenuScreenType::class.java)) {
                    bundle.putSerializable("screen", screen as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MenuScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Starts store search and records the screen the flow began from under "flowStartedScreen".
     */
    data class StoreSearchAction(
        val flowStartedScreen: StoreDetailsStartingScreen,
    ) : NavDirections {
        override val actionId: Int = R.id.storeSearchAction

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(StoreDetailsStartingScreen::class.java)) {
                    bundle.putParcelable("flowStartedScreen", flowStartedScreen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoreDetailsStartingScreen::class.java)) {
                    bundle.putSerializable("flowStartedScreen", flowStartedScreen as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        StoreDetailsStartingScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    /**
     * Opens details for one store. Its arguments are the store id and where the navigation
     * started.
     */
    data class StoreDetailsAction(
        val storeId: String,
        val startingPoint: StoreDetailsStartingPoint
    ) : NavDirections {
        override val actionId: Int = R.id.storeDetailsAction

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The id is stored as a string before the starting point, so any lookup must use
                // the key "storeId".
                bundle.putString("storeId", storeId)
                if (Parcelable::class.java.isAssignableFrom(StoreDetailsStartingPoint::class.java)) {
                    bundle.putParcelable("startingPoint", startingPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoreDetailsStartingPoint::class.java)) {
                    bundle.putSerializable("startingPoint", startingPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        StoreDetailsStartingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }
}

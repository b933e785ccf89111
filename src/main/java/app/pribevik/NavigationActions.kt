/*
 * Builds the navigation directions for product details and for login or registration: each data
 * class implements NavDirections, packs its fields into a Bundle under fixed keys and names a
 * fixed action id.
 */
package app.pribevik

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.io.Serializable

class NavigationActions {

    companion object {
        /**
         * Fills in defaults, so loginRegisterAction(point) equals LoginRegisterAction(point, 0,
         * TopBarNavigationButton.CLOSE).
         */
        fun loginRegisterAction(
            startingPoint: LoginRegisterStartingPoint,
            pageId: Int = 0,
            initialNavigationButton: TopBarNavigationButton = TopBarNavigationButton.CLOSE
        ) = LoginRegisterAction(startingPoint, pageId, initialNavigationButton)
    }

    data class ProductDetailsAction(
        val productCode: String,
        val isNextWeekdeal: Boolean,
    ) : NavDirections {

        /**
         * Built fresh on every read, so edits to a returned Bundle don't carry into the next one.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("productCode", productCode)
                putBoolean("isNextWeekdeal", isNextWeekdeal)
            }

        override val actionId: Int = R.id.productDetailsAction
    }

    data class LoginRegisterAction(
        val startingPoint: LoginRegisterStartingPoint,
        val pageId: Int,
        val initialNavigationButton: TopBarNavigationButton
    ) : NavDirections {

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check is on the declared class, not the value, so every starting point takes
                // the same branch; if the type is neither Parcelable nor Serializable, every read
                // of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                    putParcelable("startingPoint", startingPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        LoginRegisterStartingPoint::class.java
                    )
                ) {
                    putSerializable("startingPoint", startingPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LoginRegisterStartingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putInt("pageId", pageId)
                // Unlike startingPoint, a button type that is neither kind is left out of the
                // Bundle instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                    putParcelable("initialNavigationButton", initialNavigationButton as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        TopBarNavigationButton::class.java
                    )
                ) {
                    putSerializable("initialNavigationButton", initialNavigationButton as Serializable)
                }
            }

        override val actionId: Int = R.id.loginRegisterAction
    }

}

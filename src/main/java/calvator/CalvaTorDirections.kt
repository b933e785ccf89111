/*
 * Builds the navigation actions for leaving the product list, one to product details and one to
 * login or registration. The companion factories return NavDirections. Each action class pairs a
 * fixed action id from R.id with a Bundle built under the key names the destination reads back.
 */
package calvator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.io.Serializable

class CalvaTorDirections {

    companion object {
        fun actionPlpToProductDetails(productCode: String): NavDirections = ProductDetailsAction(productCode)

        fun actionPlpToLogin(
            startingPoint: LoginRegisterStartingPoint,
            pageId: Int,
            initialNavigationButton: TopBarNavigationButton,
        ): NavDirections = LoginRegisterAction(startingPoint, pageId, initialNavigationButton)
    }

    data class ProductDetailsAction(val productCode:String) : NavDirections {
        override val actionId: Int = R.id.productDetailsAction

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle holding only productCode.
                val result = Bundle()
                result.putString("productCode", this.productCode)
                return result
            }
    }

    data class LoginRegisterAction(
        val startingPoint:LoginRegisterStartingPoint,
        val pageId:Int,
        val initialNavigationButton:TopBarNavigationButton
    ) : NavDirections {
        override val actionId: Int = R.id.loginRegisterAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the instance, so every call takes
                // the same branch. An enum type is Serializable and so lands in the second branch.
                if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                    result.putParcelable("startingPoint", this.startingPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                    result.putSerializable("startingPoint", this.startingPoint as Serializable)
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable, so
                    // building the bundle fails before any navigation happens.
                    throw UnsupportedOperationException(LoginRegisterStartingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("pageId", this.pageId)
                if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                    result.putParcelable("initialNavigationButton", this.initialNavigationButton as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                    result.putSerializable("initialNavigationButton", this.initialNavigationButton as Serializable)
                }
                return result
            }
    }
}

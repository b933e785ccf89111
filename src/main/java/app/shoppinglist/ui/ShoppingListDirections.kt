/*
 * Builds the navigation actions the shopping list screen can trigger. Each nested data class pairs
 * a destination action id with an arguments getter that packs its fields into a new Bundle on
 * every read. The companion factory fills in defaults for the login/register action, so callers
 * can pass only a starting point. The starting point and navigation button are stored as
 * Parcelable or Serializable, depending on which interface their class implements at runtime.
 */
package app.shoppinglist.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.io.Serializable

class ShoppingListDirections {
  data class ProductDetailsAction(
    public val productCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.productDetailsAction

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string key is the name the receiving screen must use to read the code back from the
        // Bundle.
        result.putString("productCode", this.productCode)
        return result
      }
  }

  data class LoginRegisterAction(
    public val startingPoint: LoginRegisterStartingPoint,
    public val pageId: Int,
    public val initialNavigationButton: TopBarNavigationButton
  ) : NavDirections {
    public override val actionId: Int = R.id.loginRegisterAction

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first. Java enums are Serializable, so an enum starting point
        // takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
          result.putParcelable("startingPoint", this.startingPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
          result.putSerializable("startingPoint", this.startingPoint as Serializable)
        } else {
          // Reached only when the class implements neither interface, so no Bundle can be built
          // for this action.
          throw UnsupportedOperationException(LoginRegisterStartingPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("pageId", this.pageId)
        if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
          result.putParcelable("initialNavigationButton", this.initialNavigationButton as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
          result.putSerializable("initialNavigationButton",
              this.initialNavigationButton as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Example: loginRegisterAction(point) yields a pageId of 0 and a CLOSE navigation button.
     */
    public fun loginRegisterAction(
      startingPoint: LoginRegisterStartingPoint,
      pageId: Int = 0,
      initialNavigationButton: TopBarNavigationButton = TopBarNavigationButton.CLOSE
    ): LoginRegisterAction = LoginRegisterAction(startingPoint, pageId,
        initialNavigationButton)
  }
}

/*
 * Reads the menu screen type out of a navigation argument bundle and wraps it in a typed argument
 * holder. fromBundle accepts the bundle only when it holds a non-null value under the "screen"
 * key; a missing key or a null value throws IllegalArgumentException.
 */
package app.menu2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.ui.settings.MenuScreenType
import java.io.Serializable

data class MenuFragmentArgs(
  public val screen: MenuScreenType,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MenuFragmentArgs {
      // Set before reading so the stored value's class can be resolved with this app's class
      // loader when the bundle is unpacked.
      bundle.classLoader = MenuFragmentArgs::class.java.classLoader
      val __screen: MenuScreenType?
      if (bundle.containsKey("screen")) {
        // The check is on the declared class, not on the stored value; a stored value of another
        // type fails the cast below with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(MenuScreenType::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuScreenType::class.java)) {
          __screen = bundle.get("screen") as MenuScreenType?
        } else {
          throw UnsupportedOperationException(MenuScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__screen == null) {
          throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screen\" is missing and does not have an android:defaultValue")
      }
      return MenuFragmentArgs(__screen)
    }
  }
}

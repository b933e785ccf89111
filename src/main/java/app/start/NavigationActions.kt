/*
 * Describes the navigation steps the start screens can take as androidx NavDirections objects.
 * Each nested class pairs a fixed navigation-graph action id with the values that step carries. A
 * caller hands an instance to the navigation controller, which reads actionId and arguments. The
 * arguments getter packs the constructor values into a new Bundle under fixed string keys on every
 * read, storing typed values as Parcelable or Serializable after a runtime check of their declared
 * class. Each class also defines value equality, hashing and toString over its constructor values,
 * and the companion offers factories with defaults for three of the classes.
 */
package app.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import java.io.Serializable

/**
 * Holds no state of its own; it only groups the action classes and their factories.
 */
class NavigationActions {

    /**
     * Directions for the login/register action, carrying a starting point, a page id and the
     * initial top-bar navigation button.
     */
    class LoginRegisterAction(
        val startingPoint: LoginRegisterStartingPoint,
        val pageId: Int,
        val initialNavigationButton: TopBarNavigationButton
    ) : NavDirections {

        /**
         * Resolved from the generated R class; the navigation graph must define an action with
         * this id that the current destination can follow, or navigating with these directions
         * fails.
         */
        override val actionId: Int = R.id.loginRegisterAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // isAssignableFrom tests the declared class, not the runtime value, so the same
                // branch is taken for every instance, and the cast can succeed only because that
                // class check passed. If the type were neither Parcelable nor Serializable, every
                // read of arguments would throw. The receiving destination looks each value up
                // under these exact key strings, so a key renamed here must be renamed there too.
                if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                    result.putParcelable("startingPoint", this.startingPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                    result.putSerializable("startingPoint", this.startingPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LoginRegisterStartingPoint::class.java.name +
                            " must implement Parcelable or Serializable" +
                            " or must be an Enum."
                    )
                }
                // Always stored as an Int; it is 0 when the companion default is used.
                result.putInt("pageId", this.pageId)
                // Same runtime class check as for startingPoint, applied to the button; the
                // companion factory defaults the button to CLOSE.
                if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                    result.putParcelable("initialNavigationButton", this.initialNavigationButton as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                    result.putSerializable("initialNavigationButton", this.initialNavigationButton as Serializable)
                }
                return result
            }

        /**
         * Combines the fields with the multiply-by-31 scheme, in the same order that equals
         * compares them, so equal actions hash equally. For example, field hashes 1, 2 and 3 give
         * (31*1+2)*31+3 = 1026.
         */
        override fun hashCode(): Int {
            var result = startingPoint.hashCode()
            result = 31 * result + pageId
            result = 31 * result + initialNavigationButton.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares exact runtime classes, so an instance of a subclass never equals an
            // instance of this class, even when the values match.
            if (other == null || this::class != other::class) return false

            other as LoginRegisterAction

            if (startingPoint != other.startingPoint) return false
            if (pageId != other.pageId) return false
            if (initialNavigationButton != other.initialNavigationButton) return false

            return true
        }

        /**
         * Lists the field values for logging and debugging; it plays no part in navigation.
         */
        override fun toString(): String {
            return "LoginRegisterAction(" +
                "startingPoint=$startingPoint, " +
                "pageId=$pageId, " +
                "initialNavigationButton=$initialNavigationButton" +
                ")"
        }
    }

    /**
     * Directions for the dialog action, carrying a dialog type, the starting screen and the
     * component it was opened from.
     */
    class GalveVikDialogAction(
        val type: GalveVikDialogType,
        val startingScreen: LoginRegisterStartingScreen,
        val component: Component
    ) : NavDirections {

        override val actionId: Int = R.id.galveVikDialogAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All three values go through the throwing form of the check. Each of
                // GalveVikDialogType, LoginRegisterStartingScreen and Component must therefore be
                // Parcelable or Serializable, or building the bundle throws for that type.
                if (Parcelable::class.java.isAssignableFrom(GalveVikDialogType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GalveVikDialogType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        GalveVikDialogType::class.java.name +
                            " must implement Parcelable or Serializable" +
                            " or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingScreen::class.java)) {
                    result.putParcelable("startingScreen", this.startingScreen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginRegisterStartingScreen::class.java)) {
                    result.putSerializable("startingScreen", this.startingScreen as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LoginRegisterStartingScreen::class.java.name +
                            " must implement Parcelable or Serializable" +
                            " or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(Component::class.java)) {
                    result.putParcelable("component", this.component as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Component::class.java)) {
                    result.putSerializable("component", this.component as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Component::class.java.name +
                            " must implement Parcelable or Serializable" +
                            " or must be an Enum."
                    )
                }
                // The keys are added in a fixed order, but a Bundle looks values up only by key,
                // so the order has no effect.
                return result
            }

        /**
         * Same 31-based combination as LoginRegisterAction, in field order type, startingScreen,
         * component.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + startingScreen.hashCode()
            result = 31 * result + component.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as GalveVikDialogAction

            if (type != other.type) return false
            if (startingScreen != other.startingScreen) return false
            if (component != other.component) return false

            return true
        }

        override fun toString(): String {
            return "GalveVikDialogAction(" +
                "type=$type, " +
                "startingScreen=$startingScreen, " +
                "component=$component" +
                ")"
        }
    }

    /**
     * Every field has a default, so the directions can be built with only a product code, only a
     * path, or neither. Nothing here checks that either one is set.
     */
    class ProductDetailsAction(
        val productCode: String? = null,
        val path: String? = null,
        val isNextWeekdeal: Boolean = false,
        val isDeeplink: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.productDetailsAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a missing code or path is stored as a null entry
                // under its key rather than left out of the bundle.
                result.putString("productCode", this.productCode)
                result.putString("path", this.path)
                result.putBoolean("isNextWeekdeal", this.isNextWeekdeal)
                result.putBoolean("isDeeplink", this.isDeeplink)
                return result
            }

        /**
         * A null productCode or path contributes 0. For example, (null, null, isNextWeekdeal =
         * true, isDeeplink = false) gives 0, then 31*0+0 = 0, then 31*0+1 = 1, then 31*1+0 = 31.
         */
        override fun hashCode(): Int {
            var result = productCode?.hashCode() ?: 0
            result = 31 * result + path.hashCode()
            result = 31 * result + (if (isNextWeekdeal) 1 else 0)
            result = 31 * result + (if (isDeeplink) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ProductDetailsAction

            if (productCode != other.productCode) return false
            if (path != other.path) return false
            if (isNextWeekdeal != other.isNextWeekdeal) return false
            if (isDeeplink != other.isDeeplink) return false

            return true
        }

        override fun toString(): String {
            return "ProductDetailsAction(" +
                "productCode=$productCode, " +
                "path=$path, " +
                "isNextWeekdeal=$isNextWeekdeal, " +
                "isDeeplink=$isDeeplink" +
                ")"
        }
    }

    /**
     * Directions for the calvaTor action: contentReferenceId is required and title is optional.
     */
    class CalvaTorAction(
        val contentReferenceId: String,
        val title: String?
    ) : NavDirections {

        override val actionId: Int = R.id.calvaTorAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The order of the two puts does not matter; a null title is stored as a null
                // entry.
                result.putString("title", this.title)
                result.putString("contentReferenceId", this.contentReferenceId)
                return result
            }

        override fun hashCode(): Int {
            var result = contentReferenceId.hashCode()
            // Calling hashCode on a nullable String uses Kotlin's extension, which returns 0 for
            // null. A null title therefore gives 31 times the hash of contentReferenceId.
            result = 31 * result + title.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CalvaTorAction

            if (contentReferenceId != other.contentReferenceId) return false
            if (title != other.title) return false

            return true
        }

        override fun toString(): String {
            return "CalvaTorAction(" +
                "contentReferenceId=$contentReferenceId, " +
                "title=$title" +
                ")"
        }
    }

    /**
     * Same shape as CalvaTorAction, but keyed by a CalvaTorType instead of a content reference id,
     * and it uses its own action id.
     */
    class PagedCalvaTorAction(
        val calvaTorType: CalvaTorType,
        val title: String?
    ) : NavDirections {

        override val actionId: Int = R.id.pagedCalvaTorAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null title is stored as a null entry, as in CalvaTorAction.
                result.putString("title", this.title)
                // Uses the same runtime Parcelable/Serializable check as the login arguments. An
                // enum CalvaTorType is stored through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(CalvaTorType::class.java)) {
                    result.putParcelable("calvaTorType", this.calvaTorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CalvaTorType::class.java)) {
                    result.putSerializable("calvaTorType", this.calvaTorType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CalvaTorType::class.java.name +
                            " must implement Parcelable or Serializable" +
                            " or must be an Enum."
                    )
                }
                return result
            }

        override fun hashCode(): Int {
            var result = calvaTorType.hashCode()
            // A null title contributes 0 here, as in CalvaTorAction.
            result = 31 * result + title.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as PagedCalvaTorAction

            if (calvaTorType != other.calvaTorType) return false
            if (title != other.title) return false

            return true
        }

        override fun toString(): String {
            return "PagedCalvaTorAction(" +
                "calvaTorType=$calvaTorType, " +
                "title=$title" +
                ")"
        }
    }

    /**
     * Single-argument directions; equality and hashing depend only on screenName.
     */
    class RenveVelAction(
        val screenName: String,
    ) : NavDirections {

        override val actionId: Int = R.id.renveVelAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("screenName", this.screenName)
                return result
            }

        override fun hashCode(): Int {
            var result = screenName.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as RenveVelAction

            if (screenName != other.screenName) return false

            return true
        }

        override fun toString(): String {
            return "RenveVelAction(" +
                "screenName=$screenName" +
                ")"
        }
    }

    /**
     * Factories with defaults; the constructors are public too, so the remaining actions are built
     * directly.
     */
    companion object {

        fun galveVikDialogAction(
            type: GalveVikDialogType,
            startingScreen: LoginRegisterStartingScreen,
            component: Component
        ): GalveVikDialogAction =
            GalveVikDialogAction(type, startingScreen, component)

        /**
         * Defaults to page 0 and the CLOSE button, so callers usually pass only the starting
         * point.
         */
        fun loginRegisterAction(
            startingPoint: LoginRegisterStartingPoint,
            pageId: Int = 0,
            initialNavigationButton: TopBarNavigationButton = TopBarNavigationButton.CLOSE
        ): LoginRegisterAction =
            LoginRegisterAction(startingPoint, pageId, initialNavigationButton)

        /**
         * isNextWeekdeal is not a parameter here, so directions built through this factory always
         * carry false for it. isDeeplink is passed by name to skip over that constructor slot.
         */
        fun productDetailsAction(
            productCode: String? = null,
            path: String? = null,
            isDeeplink: Boolean = false
        ): ProductDetailsAction =
            ProductDetailsAction(productCode, path, isDeeplink = isDeeplink)
    }
}

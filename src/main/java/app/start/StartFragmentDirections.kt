/*
 * Supplies the directions the start screen navigates with. Actions without arguments wrap a fixed
 * destination id in ActionOnlyNavDirections; the rest pass their arguments unchanged to
 * NavigationActions, so the argument keys are defined there and nowhere here.
 */
package app.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import com.action.consumerapp.ui.galvevik.GalveVikDialogType

/**
 * The start screen's navigation actions (Safe Args style). The actions with arguments use the
 * classes in NavigationActions, which put the argument keys the destinations read.
 */
class StartFragmentDirections private constructor() {
    /**
     * Everything sits in the companion and the constructor is private, so no instance exists; each
     * call returns fresh directions.
     */
    companion object {
        fun actionCustomerCard(): NavDirections = ActionOnlyNavDirections(R.id.customerCardAction)

        /** The click & shop sheet, told which screen opened it. */
        fun actionScreen(screenName: String): NavDirections = NavigationActions.RenveVelAction(screenName)

        fun actionProductScanner(): NavDirections = ActionOnlyNavDirections(R.id.productScannerAction)

        /**
         * All three values go to NavigationActions as given; nothing is checked here.
         */
        fun actionGalveVikDialog(
            galveVikDialogType: GalveVikDialogType,
            startingScreen: LoginRegisterStartingScreen,
            component: Component,
        ): NavDirections = NavigationActions.galveVikDialogAction(galveVikDialogType, startingScreen, component)

        /**
         * pageId is passed through untouched, next to the starting point.
         */
        fun actionLoginRegister(startingPoint: LoginRegisterStartingPoint, pageId: Int): NavDirections =
            NavigationActions.loginRegisterAction(startingPoint, pageId)

        /**
         * Like the customer card and scanner actions, this carries no arguments.
         */
        fun actionScratchcardOverview(): NavDirections = ActionOnlyNavDirections(R.id.scratchcardOverviewAction)

        /** A product opened by its path (searchInput), e.g. from a deep link. */
        fun actionProductDetails(searchInput: String?, isDeeplink: Boolean): NavDirections =
            NavigationActions.productDetailsAction(path = searchInput, isDeeplink = isDeeplink)
    }
}

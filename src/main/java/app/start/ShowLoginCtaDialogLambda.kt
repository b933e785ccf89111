/*
 * Navigates from the start fragment to the GalveVik dialog of SHOPPING_LIST type, giving START as
 * its starting screen and ADD_TO_SHOPPING_LIST as its component. The flag state passed in is
 * ignored, so every call opens the same dialog.
 */
package app.start

import app.util.FlagState
import com.action.consumerapp.feature.start.StartFragment
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import app.navigation.navigate

class ShowLoginCtaDialogLambda(private val fragment: StartFragment) : (FlagState) -> Unit {
    override fun invoke(flagState: FlagState) {
        fragment.navigate(
            StartFragmentDirections.actionGalveVikDialog(
                galveVikDialogType = GalveVikDialogType.SHOPPING_LIST,
                startingScreen = LoginRegisterStartingScreen.START,
                component = Component.ADD_TO_SHOPPING_LIST,
            ),
        )
    }
}

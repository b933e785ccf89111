/*
 * Draws the forgot-password top bar in teal, with a back button that navigates up through
 * NavigateBackLambda.
 */
package app.ui.clicks

import androidx.compose.runtime.Composable
import app.composables.TopBar
import app.theme.ColorPalette
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.entry.forgotpass.ForgotPasswordFragment

class TopBarNavigationLambda(
    private val fragment: ForgotPasswordFragment,
) {


    @Composable
    operator fun invoke() {
        TopBar(
            navigationButton = TopBarNavigationButton.BACK,
            onNavigationClick = NavigateBackLambda(fragment),
            backgroundColor = ColorPalette.colorTeal,
            contentColor = ColorPalette.topBarContent
        )
    }
}

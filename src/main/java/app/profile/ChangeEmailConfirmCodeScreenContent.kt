/*
 * Draws the top bar of the email confirmation code screen with a fixed title and sky-blue
 * background, and a back button that steps back one screen with navigateUp.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.composables.TopBar
import app.support.CoroutineScopeProvider
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.profile.ChangeEmailConfirmCodeFragment

@Composable
fun ChangeEmailConfirmCodeScreenContent(fragment: ChangeEmailConfirmCodeFragment) {
    TopBar(
        title = stringResource(R.string.email_verification_code_screen_title),
        backgroundColor = colorResource(R.color.skyBlue60),
        navigationButton = TopBarNavigationButton.BACK,
        onNavigationClick = {
            CoroutineScopeProvider.findNavController(fragment).navigateUp()
        },
    )
}

/*
 * Draws the change-password top bar with a fixed title and a background colour chosen by the
 * caller. Its back button finds the fragment's navigation controller and steps back one screen
 * with navigateUp.
 */
package app.profile

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.composables.TopBar
import app.support.CoroutineScopeProvider
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.profile.ChangePasswordFragment

@Composable
fun ChangePasswordScreenContent(@ColorRes topBarColor: Int, fragment: ChangePasswordFragment) {
    TopBar(
        title = stringResource(R.string.change_password_title),
        backgroundColor = colorResource(topBarColor),
        navigationButton = TopBarNavigationButton.BACK,
        onNavigationClick = {
            CoroutineScopeProvider.findNavController(fragment).navigateUp()
        }
    )
}

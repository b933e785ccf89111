/*
 * Draws the top bar of the edit profile screen inside a fragment's Compose content.
 */
package app.profile

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import app.composables.TopBar
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.profile.EditProfileFragment

/** The personal information top bar in [colorRes]; back goes up. */
@Composable
fun EditProfileScreenContent(@ColorRes colorRes: Int, fragment: EditProfileFragment) {
    // The title and colour are resolved from resources during composition. The nav controller is
    // looked up only when back is tapped, so the fragment must be in a navigation host at that
    // moment.
    TopBar(
        title = stringResource(R.string.personal_information_screen_title),
        backgroundColor = colorResource(colorRes),
        navigationButton = TopBarNavigationButton.BACK,
        onNavigationClick = { fragment.findNavController().navigateUp() }
    )
}

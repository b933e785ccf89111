/*
 * Composable top bar for the change-email screen, with a fixed title, a back button and a
 * background taken from a color resource.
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
import com.action.consumerapp.feature.profile.ChangeEmailFragment

@Composable
internal fun ChangeEmailScreenContent(
    fragment: ChangeEmailFragment,
    @ColorRes colorRes: Int = R.color.skyBlue60,
) {
    // A back click pops to the previous destination through the fragment's nav controller. Without
    // an explicit colorRes, the bar uses skyBlue60.
    TopBar(
        title = stringResource(R.string.change_email_screen_title),
        backgroundColor = colorResource(colorRes),
        navigationButton = TopBarNavigationButton.BACK,
        onNavigationClick = { fragment.findNavController().navigateUp() }
    )
}

/*
 * Supplies the stamp screen's top bar as an object implementing a composable () -> Unit, so it can
 * be passed as screen content. Invoking it draws a fixed title, the given background color, and a
 * back button that navigates up through WeldeTorNavigateUp.
 */
package app.weldetor

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.composables.TopBar
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.weldetor.WeldeTorFragment

/**
 * backgroundColor is a color resource id, resolved by colorResource when invoke composes.
 */
class WeldeTorScreenContent(
    @ColorRes private val backgroundColor: Int,
    private val fragment: WeldeTorFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TopBar(
            title = stringResource(id = R.string.my_action_stamps),
            backgroundColor = colorResource(
                backgroundColor
            ),
            navigationButton = TopBarNavigationButton.BACK,
            onNavigationClick = WeldeTorNavigateUp(fragment)

        )
    }


}

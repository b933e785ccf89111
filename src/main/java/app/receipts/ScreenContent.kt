/*
 * Draws the receipt overview screen's top bar inside its fragment's Compose content.
 */
package app.receipts

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import app.composables.TopBar
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.receipts.ReceiptOverviewFragment

/**
 * The receipt overview's top bar until the first state arrives: the title on [colorRes] and a back
 * button that navigates up.
 */
@Composable
fun ScreenContent(@ColorRes colorRes: Int, fragment: ReceiptOverviewFragment) {
    // The colour and title come from resources during composition. findNavController runs only on
    // a back tap, so the fragment must be in a navigation host then, and navigateUp returns to the
    // previous destination.
    TopBar(
        title = stringResource(R.string.receipts_title),
        backgroundColor = colorResource(colorRes),
        navigationButton = TopBarNavigationButton.BACK,
        onNavigationClick = { fragment.findNavController().navigateUp() }
    )
}

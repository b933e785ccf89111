/*
 * Composable top bar for receipt details. Its title comes from the receipt_details_title string,
 * and contentColor is a color resource id resolved with colorResource. Its back button navigates
 * up through NavigateUpAction.
 */
package app.receipts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.receipts.ReceiptDetailsFragment
import app.composables.TopBar

@Composable
fun ReceiptDetailsTopBar(contentColor: Int, fragment: ReceiptDetailsFragment) {
    TopBar(
        title = stringResource(R.string.receipt_details_title),
        contentColor = colorResource(contentColor),
        navigationButton = TopBarNavigationButton.BACK,
        onNavigationClick = NavigateUpAction(fragment)
    )
}

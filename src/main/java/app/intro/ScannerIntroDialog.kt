/*
 * Shows the product scanner introduction popup, with its primary button running onOpenScanner and
 * its close button running onDismiss.
 */
package app.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dialogs.ShowPopup
import com.action.consumerapp.R

@Composable
fun showScannerIntro(
    onOpenScanner: () -> Unit,
    onDismiss: () -> Unit
) {
    val title = stringResource(R.string.feature_introduction_product_scanner_title)

    // The body comes from IntroComposables.scannerIntroContent, which is a var, so reassigning it
    // changes what this popup shows.
    ShowPopup(
        title,
        stringResource(R.string.feature_introduction_product_scanner_button_title),
        closeButtonText = stringResource(R.string.feature_introduction_close_button_title),
        onPrimaryClick = onOpenScanner,
        onCloseClick = onDismiss,
        icon = painterResource(R.drawable.img_scanner),
        content = IntroComposables.scannerIntroContent,
    )
}

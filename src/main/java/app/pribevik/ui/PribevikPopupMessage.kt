/*
 * Renders the popup body that explains unlocking as a centered footnote, with
 * popup.maxEligibleDays filled in as the format argument of the message resource.
 */
package app.pribevik.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.action.consumerapp.R
import app.theme.TextStyles

@Composable
fun PribevikPopupMessage(popup: PribevikOverlayState.UnlockNextPribevikExplanation) {
    Text(
        text = stringResource(id = R.string.next_pribevik_popup_message, popup.maxEligibleDays),
        textAlign = TextAlign.Center,
        style = TextStyles.footnoteText,
    )
}

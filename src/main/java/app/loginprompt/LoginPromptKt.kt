/*
 * Shows a login-or-register popup whose title, optional subtitle and image come from the given
 * LoginPromptState, with a body chosen per variant. The primary button always reads as log in and
 * the secondary as create account. The three callbacks go straight through to the popup's buttons
 * and its close action.
 */
package app.loginprompt

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checklist.BulletPointList
import app.dialogs.ShowPopup
import app.theme.TextStyles
import com.action.consumerapp.R

@Composable
fun LoginPrompt(
    dialog: LoginPromptState,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // The subtitle is resolved only when subtitleRes is non-null, so MyAction and
    // ScratchAndWinPrompt show no subtitle.
    ShowPopup(
        title = stringResource(dialog.titleRes),
        subtitle = dialog.subtitleRes?.let { stringResource(it) },
        primaryButtonText = stringResource(R.string.login_register_cta_log_in),
        secondaryButtonText = stringResource(R.string.create_account_button),
        image = painterResource(dialog.imageRes),
        onPrimaryClick = onLoginClick,
        onSecondaryClick = onRegisterClick,
        onCloseClick = onDismissClick,
    ) {
        // The when covers every subclass of the sealed class, so adding a variant will not compile
        // until it gets a body here.
        when (dialog) {
            is LoginPromptState.ShoppingList -> BulletPointList(
                bulletPoints = dialog.bulletPoints,
                modifier = Modifier.padding(top = 16.dp)
            )
            is LoginPromptState.MyAction -> ShowMessage(stringResource(dialog.messageRes))
            is LoginPromptState.ScratchAndWinPrompt -> ShowMessage(
                stringResource(LoginPromptState.ScratchAndWinPrompt.messageRes)
            )
        }
    }
}

@Composable
fun ShowMessage(
    message: String
) {
    Text(
        text = message,
        textAlign = TextAlign.Center,
        style = TextStyles.bodySmall
    )
}

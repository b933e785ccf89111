/*
 * Defines the footer shown inside the navy box at the bottom of the delete-account confirmation.
 * It is a padded white label that displays the confirmation footer string.
 */
package app.deleteaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.action.consumerapp.R
import v1.u_2

object DeleteAccountComposables {
    /**
     * This is a composable lambda value rather than a function, so ConfirmationContent can pass it
     * straight into the Surface content slot.
     */
    val footerContent: @Composable () -> Unit = {
        val footerText = stringResource(R.string.delete_account_confirmation_footer)

        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.5.dp,
                    end = 16.dp,
                    bottom = 15.dp
                )
        ) {
            Text(
                text = footerText,
                color = u_2.White,
                style = TextStyles.labelMedium
            )
        }
    }
}

/*
 * Shows the logged-out prompt of the shopping list. It looks up a header, a subtitle and login and
 * create-account texts, then passes them with the two click callbacks given at construction to
 * showConfirmation. The inner content is a LoggedOutContentLambda built from the logged-out state.
 */
package app.shoppinglist.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialogs.showConfirmation
import com.action.consumerapp.R

class LoginPromptContent(
        private val onLoginClick: () -> Unit,
        private val onCreateAccountClick: () -> Unit,
        private val state: ShoppingListViewModel.UiState.LoggedOut
) {
    @Composable operator fun invoke() {
        // The four texts are looked up with stringResource during composition, so they come from
        // the current resources.
        val header = stringResource(R.string.general_login_label)
        val subtitle = stringResource(R.string.general_login_subtitle_label)
        val login = stringResource(R.string.login_register_cta_log_in)
        val createAccount = stringResource(R.string.create_account_button)

        showConfirmation(
                header,
                Modifier.padding(vertical = 24.dp),
                subtitle,
                login,
                createAccount,
                onLoginClick,
                onCreateAccountClick,
                { LoggedOutContentLambda(state)() }
        )
    }
}

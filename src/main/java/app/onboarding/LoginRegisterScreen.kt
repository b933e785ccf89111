/*
 * Draws the centred onboarding sign-in page: the logo, a fixed title, caller-supplied text, then a
 * create-account button and a login button. The screen holds no state, and both clicks go straight
 * to the caller's lambdas, so navigation is decided outside it.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.components.AppLogo
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import com.action.consumerapp.R

@Composable
fun LoginRegisterScreen(
    loginText: String,
    onCreateAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    // Scrolling keeps the buttons reachable when the content is taller than the screen. The test
    // tag lets UI tests find this column.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .testTag("loginRegistrationColumn"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppLogo(width = 165.dp, height = 16.dp)
        Text(
            text = stringResource(id = R.string.my_action_login_title),
            textAlign = TextAlign.Center,
            style = TextStyles.heading2,
        )
        // Unlike the title, this text comes from the caller, so its wording is set by whoever
        // builds the page.
        Text(
            text = loginText,
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            textAlign = TextAlign.Center,
            style = TextStyles.titleLarge.copy(color = ColorPalette.colorMint),
        )
        // fillMaxWidth comes before the 40 dp side padding, so the button is the column width
        // minus 80 dp. On a 360 dp wide column, it is 280 dp.
        PrimaryButton(
            text = stringResource(id = R.string.create_account_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, top = 28.dp, end = 40.dp),
            onClick = onCreateAccountClick,
        )
        SecondaryButton(
            text = stringResource(id = R.string.login_button),
            onClick = onLoginClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, top = 16.dp, end = 40.dp),
        )
    }
}

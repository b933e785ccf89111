/*
 * Shows the cookie preferences screen: a scaffold with a back-navigating top bar and a scrollable
 * card holding a header and three switch rows. The screen keeps no state of its own. Each switch's
 * checked value comes from the CookieConsents passed in, and toggles go back to the caller through
 * the two callbacks. A switch therefore only moves once the caller supplies updated consents.
 */
package cookie.consent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TopBar
import app.theme.ColorPalette
import app.theme.Dimensions
import app.theme.TextStyles
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import ui.menu.SwitchRow

@Composable
fun Content(
    consents: CookieConsents,
    onBackClick: () -> Unit,
    onAnalyticalCookieConsentChanged: (Boolean) -> Unit,
    onMarketingCookieConsentChanged: (Boolean) -> Unit,
) {
    // The Card applies verticalScroll before both paddings, so the scaffold's innerPadding and the
    // fixed margins sit inside the scrolled content and scroll with it.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.my_action_cookie_preferences_entry),
                backgroundColor = ColorPalette.colorRose,
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = onBackClick,
            )
        },
        backgroundColor = ColorPalette.colorRose,
    ) { innerPadding ->
        Card(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 40.dp),
            shape = RoundedCornerShape(Dimensions.cornerRadius),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.cookie_preferences_header_title),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
                    style = TextStyles.bodySmall,
                )

                // The functional-cookies row is read-only. It is disabled and wired to
                // NoOpBooleanCallback, so it shows the consent value but reports no change.
                SwitchRow(
                    title = stringResource(R.string.functional_cookies_title),
                    description = stringResource(R.string.functional_cookies_description),
                    checked = consents.isFunctionalCookiesAccepted,
                    enabled = false,
                    onCheckedChange = NoOpBooleanCallback
                )

                Divider(color = ColorPalette.colorIvory)

                // The analytical and marketing rows pass the new Boolean straight to their
                // callbacks without changing anything locally.
                SwitchRow(
                    title = stringResource(R.string.analytical_cookies_title),
                    description = stringResource(R.string.analytical_cookies_description),
                    checked = consents.isAnalyticalCookiesAccepted,
                    onCheckedChange = onAnalyticalCookieConsentChanged
                )

                Divider(color = ColorPalette.colorIvory)

                SwitchRow(
                    title = stringResource(R.string.marketing_cookies_title),
                    description = stringResource(R.string.marketing_cookies_description),
                    checked = consents.isMarketingCookiesAccepted,
                    onCheckedChange = onMarketingCookieConsentChanged
                )
            }
        }
    }
}

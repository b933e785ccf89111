/*
 * Passes the view model's current consents and its change callbacks to the shared Content
 * composable, and routes the back button to the activity's back dispatcher.
 */
package app.cookieconsent.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import cookie.consent.Content
import org.koin.androidx.compose.koinViewModel

/** The cookie preferences screen; back goes to the previous screen. */
@Composable
fun CookieSettingsContent(viewModel: CookieSettingsViewModel = koinViewModel()) {
    // This is null when no dispatcher owner is provided, and then back clicks do nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Content(
        consents = viewModel.consents.value,
        onBackClick = { backDispatcher?.onBackPressed() },
        onAnalyticalCookieConsentChanged = viewModel::onAnalyticalCookieConsentChanged,
        onMarketingCookieConsentChanged = viewModel::onMarketingCookieConsentChanged,
    )
}

package app.start

import androidx.compose.runtime.Composable
import app.home.state.HomeState
import app.scan.WelcomeContent

@Composable
fun ErrorStateComposable(
    state: HomeState.Welcome,
    adapter: StartAdapter
) {
    // The call-to-action shows only while the login prompt is hidden; every callback is routed
    // through the adapter.
    WelcomeContent(
        welcomeText = state.welcomeText,
        loyaltyCard = state.loyaltyCard,
        ctaVisible = !state.isLogInVisible,
        showRenveVel = state.showRenveVel,
        deliveryVoucherInfoClicked = null,
        reloadItemsLambda = ReloadItemsLambda(adapter),
        dismissLambda = DismissLambda(adapter),
        refreshAction = RefreshAction(adapter),
        reloadAction = ReloadAction(adapter)
    )
}

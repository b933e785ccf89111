package app.start

import androidx.compose.runtime.Composable
import app.home.state.HomeState
import app.scan.WelcomeContent

@Composable
fun ErrorStateComposable(
    state: HomeState.Welcome,
    adapter: StartAdapter
) {
    // The greeting shows the logged-in view while the login prompt is hidden; every callback is
    // routed through the adapter.
    WelcomeContent(
        greetingTitle = state.welcomeText,
        loyaltyCard = state.loyaltyCard,
        loggedIn = !state.isLogInVisible,
        showLogoActions = state.showRenveVel,
        onCardClick = ReloadItemsLambda(adapter),
        onLoginRegisterClick = DismissLambda(adapter),
        onScannerClick = RefreshAction(adapter),
        onRenveVelClick = ReloadAction(adapter)
    )
}

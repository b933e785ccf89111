/*
 * Lays out the onboarding flow as a horizontal pager between a close-only teal top bar and a page
 * indicator. Each entry in the state's page list is matched by type to a page composable, and
 * every click is passed up to the caller. The pager and the state's current page stay in step both
 * ways: swipes are reported out, and state changes scroll the pager.
 */
package app.onboarding

import app.theme.ColorPalette
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import app.composables.TopBar
import t0.k1_2

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingContent(
    onboardingScreen: OnboardingScreenState,
    onCloseButtonClick: () -> Unit,
    onPageChange: (Int) -> Unit,
    onSkipClick: () -> Unit,
    onBluetoothPrimaryButtonClick: () -> Unit,
    onLocationPrimaryButtonClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    Scaffold(
        modifier = k1_2.g(Modifier),
        topBar = {
            TopBar(
                backgroundColor = ColorPalette.colorTeal,
                contentColor = ColorPalette.colorWhite,
                navigationButton = TopBarNavigationButton.CLOSE,
                onNavigationClick = onCloseButtonClick,
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // Remembered across recompositions, so the swipe position is not reset when the state
            // object is rebuilt.
            val pagerState = rememberPagerState()
            LaunchedEffect(key1 = pagerState) {
                // snapshotFlow emits the starting page when collection begins and afterwards only
                // when currentPage changes, so onPageChange(0) fires once at start and then once
                // per page change.
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    onPageChange(page)
                }
            }
            // Keyed on the state's page, so it reruns only when that number changes. If the caller
            // stores the page reported above, a swipe to page 2 reruns this and scrolls to 2,
            // where the pager already is.
            LaunchedEffect(key1 = onboardingScreen.currentPage) {
                pagerState.scrollToPage(onboardingScreen.currentPage)
            }
            // The count comes from pages.size, so every index passed to the lambda is a valid
            // index into pages.
            HorizontalPager(
                count = onboardingScreen.pages.size,
                modifier = Modifier.weight(1f),
                state = pagerState,
                verticalAlignment = Alignment.Top,
            ) { page ->
                when (val pageContent = onboardingScreen.pages[page]) {
                    is PageContent.UspsContent -> {
                        UspsScreen(usps = pageContent.usps)
                    }

                    // WelcomeContent shows the location permission page and SplashContent the
                    // Bluetooth page. Any other unmatched entry renders an empty page.
                    PageContent.WelcomeContent -> {
                        LocationPermissionScreen(
                            onSkipClick = onSkipClick,
                            onPrimaryButtonClick = onLocationPrimaryButtonClick,
                        )
                    }

                    PageContent.SplashContent -> {
                        BluetoothPermissionScreen(
                            onSkipClick = onSkipClick,
                            onPrimaryButtonClick = onBluetoothPrimaryButtonClick,
                        )
                    }

                    is PageContent.LoginRegisterContent -> {
                        LoginRegisterScreen(
                            loginText = pageContent.loginText,
                            onCreateAccountClick = onCreateAccountClick,
                            onLoginClick = onLoginClick,
                        )
                    }

                    else -> {
                    }
                }
            }
            // Shares pagerState with the pager, so the highlighted dot follows both swipes and
            // programmatic scrolls.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp),
                activeColor = ColorPalette.colorPagerIndicatorActive,
                inactiveColor = ColorPalette.colorPagerIndicatorInactive,
            )
        }
    }
}

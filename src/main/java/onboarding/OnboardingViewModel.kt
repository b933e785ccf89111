/*
 * Keeps the onboarding pager state as Compose state and turns page changes, skips and permission
 * results into analytics events and page advances. The page list is built once, on the first read
 * of uiState, from locale features, feature flags and string resources. The skip and permission
 * handlers choose their event from the current page and then advance through nextPage.
 */
package onboarding

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.deeplink2.Feature
import app.feature.config.FeatureDependencies
import app.onboarding.OnboardingScreenState
import app.onboarding.PageContent
import app.preferences.OnboardingMigration
import com.action.consumerapp.R

class OnboardingViewModel (
    val onboardingPreferences: OnboardingMigration,
    val tracker: AnalyticsTracker2,
    val getOnboardingPagesUseCase: FeatureDependencies,
) : ViewModel() {
    /**
     * Starts with no pages at index 0. The skip and permission handlers index into pages, so they
     * rely on uiState having been read first.
     */
    val pageStateMutable: MutableState<OnboardingScreenState> =
        mutableStateOf(OnboardingScreenState(pages = emptyList(), currentPage = 0))
    private val pageState get() = pageStateMutable.value

    /**
     * Runs once: it writes the built pages into the shared state and then returns that same
     * MutableState, so later reads never rebuild the pages.
     */
    val uiState by lazy {
        pageStateMutable.value = pageState.copy(
            pages = getOnboardingPages()
        )
        pageStateMutable
    }

    fun nextPage() {
        pageStateMutable.value = pageState.copy(
            currentPage = pageState.currentPage + 1
        )
    }

    /**
     * Indices at or beyond the page count change nothing. Otherwise the page type is logged as a
     * screen view before currentPage moves.
     */
    fun onPageChanged(page: Int) {
        val pages = pageState.pages
        if (page < pages.size) {
            tracker.logScreenView(pages[page].type, null)
            pageStateMutable.value = pageState.copy(
                currentPage = page
            )
        }
    }

    /**
     * Logs a skip only on the location and Bluetooth pages, but advances one page whichever page
     * is current.
     */
    fun onSkipClick() {
        // 15 is the response code reported when the permission step is skipped
        when (pageState.pages[pageState.currentPage]) {
            is PageContent.WelcomeContent -> {
                tracker.logEvent(AnalyticsEvent.Interaction.LocationPermissionResponseEvent(15))
            }
            is PageContent.SplashContent -> {
                tracker.logEvent(AnalyticsEvent.Interaction.BluetoothPermissionResponseEvent(15))
            }
            else -> {
                // do nothing
            }
        }
        nextPage()
    }

    fun onPermissionResult(result: Boolean) {
        // A grant maps to 9 and a denial maps to 10.
        val responseCode = if (result) {
            9
        } else {
            10
        }
        // The permission is inferred from the current page. With pages Usps, Welcome, Splash,
        // LoginRegister and currentPage 1, a result logs a location event and moves to page 2. On
        // any other page the result is dropped without advancing.
        when (pageState.pages[pageState.currentPage]) {
            is PageContent.WelcomeContent -> {
                tracker.logEvent(AnalyticsEvent.Interaction.LocationPermissionResponseEvent(responseCode))
                nextPage()
            }
            is PageContent.SplashContent -> {
                tracker.logEvent(AnalyticsEvent.Interaction.BluetoothPermissionResponseEvent(responseCode))
                nextPage()
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun getOnboardingPages() : List<PageContent> {
        // Scratch and win needs both the locale feature and flag 4.
        val hasScratchAndWin = getOnboardingPagesUseCase.localeFeatureChecker.isEnabled(Feature.SCRATCH_AND_WIN)
                && getOnboardingPagesUseCase.featureFlagChecker.isEnabled(4)
        val hasDigitalReceipt = getOnboardingPagesUseCase.localeFeatureChecker.isEnabled(Feature.DIGITAL_RECEIPTS)
        // listOfNotNull drops the disabled entries. For example, with digital receipts on and
        // scratch and win off, this gives five strings in this order.
        val uspsArguments = listOfNotNull(
            R.string.usp_everything_from_action,
            R.string.usp_informed_about_campaigns,
            R.string.usp_shopping_list,
            if (hasDigitalReceipt) R.string.usp_digital_receipts else null,
            R.string.usp_product_scanner,
            if (hasScratchAndWin) R.string.usp_scratch_and_win else null
        ).map {
            getOnboardingPagesUseCase.resourceProvider.getString(it)
        }

        // The full login text is used only when both optional features are on.
        val uspTextRes = when {
            hasScratchAndWin && hasDigitalReceipt -> R.string.my_action_login_text
            else -> R.string.my_action_login_text_base
        }
        // With flag 6 off there are two pages. Flag 6 adds WelcomeContent, and enabled also adds
        // SplashContent, which makes four pages.
        return when {
            getOnboardingPagesUseCase.featureFlagChecker.isEnabled(6) -> when {
                getOnboardingPagesUseCase.enabled -> listOf(
                        PageContent.UspsContent(uspsArguments),
                        PageContent.WelcomeContent,
                        PageContent.SplashContent,
                        PageContent.LoginRegisterContent(getOnboardingPagesUseCase.resourceProvider.getString(uspTextRes))
                )
                else -> listOf(
                    PageContent.UspsContent(uspsArguments),
                    PageContent.WelcomeContent,
                    PageContent.LoginRegisterContent(getOnboardingPagesUseCase.resourceProvider.getString(uspTextRes)),
                )
            }
            else -> listOf(
                PageContent.UspsContent(uspsArguments),
                PageContent.LoginRegisterContent(getOnboardingPagesUseCase.resourceProvider.getString(uspTextRes)),
            )
        }

    }
}

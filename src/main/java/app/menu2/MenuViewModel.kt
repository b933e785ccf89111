/*
 * Holds the menu entries for one screen type, built from a feature flag check and link building.
 * The list is computed on the first read of menuItems and written into a Compose state that the
 * screen observes; userFeedbackLogger is public so the screen can record survey taps.
 */
package app.menu2

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.deeplink2.Feature
import app.link.ActionLinkBuilder
import app.locale.FeatureFlagResolver
import app.settings.menu.MenuItem
import app.settings.menu.MenuItem.ResourceMenuItem.ExternalUrlItem
import app.settings.menu.MenuItem.ResourceMenuItem.OblanorSurveyItem
import app.survey.SurveyEventLogger
import com.action.consumerapp.R
import com.action.consumerapp.ui.settings.MenuScreenType

class MenuViewModel(
  private val getExternalUrlUseCase: ActionLinkBuilder,
  private val localeFeatureChecker: FeatureFlagResolver,
  val userFeedbackLogger: SurveyEventLogger,
  screenType: MenuScreenType
) : ViewModel() {

  private val menuItemsState = mutableStateOf<List<MenuItem>>(emptyList())

  /**
   * Lazy: the flag check and URL building run only on the first read, and every later read returns
   * the same state object, so a flag change after that is not reflected.
   */
  val menuItems: State<List<MenuItem>> by lazy {
    menuItemsState.apply {
      value = when (screenType) {
        MenuScreenType.FEEDBACK -> {
          // Example: with the Oblanor flag on, the feedback list has two items, survey then
          // products and stores; with it off, it has only the products and stores link.
          buildList {
            // The survey entry is added first, and only while the Oblanor feature is enabled.
            if (localeFeatureChecker.isFeatureEnabled(Feature.OBLANOR)) {
              add(OblanorSurveyItem(userFeedbackLogger.eventName(1)))
            }
            add(
              ExternalUrlItem(
                titleRes = R.string.feedback_products_and_stores,
                externalUrl = getExternalUrlUseCase.buildActionUrl(ProductsFeedbackUrlSelector)
              )
            )
          }
        }
        MenuScreenType.LEGAL -> {
          // Four fixed links in display order; each selector picks one address from Urls for
          // buildActionUrl.
          listOf(
            ExternalUrlItem(
              titleRes = R.string.terms_and_conditions,
              externalUrl = getExternalUrlUseCase.buildActionUrl(TermsUrlSelector)
            ),
            ExternalUrlItem(
              titleRes = R.string.privacy_statement,
              externalUrl = getExternalUrlUseCase.buildActionUrl(PrivacyUrlSelector)
            ),
            ExternalUrlItem(
              titleRes = R.string.cookie_statement,
              externalUrl = getExternalUrlUseCase.buildActionUrl(CookieUrlSelector)
            ),
            ExternalUrlItem(
              titleRes = R.string.disclaimer,
              externalUrl = getExternalUrlUseCase.buildActionUrl(DisclaimerUrlSelector)
            )
          )
        }
      }
    }
  }
}

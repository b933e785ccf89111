/*
 * Holds the pribevik screen's Compose state in three MutableStates: the screen model (tabs,
 * selected tab, bell), the overlay and the snackbar message. The tabs are first built when
 * LazyScreenState is first read and are rebuilt by refresh. Toggling the bell adds or removes the
 * localized topic, updates the bell, sets a snackbar message and logs an event. Dismissing an
 * overlay clears it, either at once or after a short delay.
 */
package app.pribevik

import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.IsLoggedInUseCase
import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import app.locale.FeatureFlagResolver
import app.model.RouteName
import app.notification.settings.GetAreNotificationsEnabledUseCase
import app.notification.settings.NotificationSettingsInteractor
import app.preferences.PribevikNotificationMigration
import app.repository.notification.NotificationRepository
import app.snackbar.SnackbarMessage
import app.usecase.UseCaseContext
import app.pribevik.ui.WeekSelection
import app.pribevik.ui.PribevikOverlayState
import app.pribevik.ui.PribevikScreenUiModel
import app.deeplink2.Feature
import app.deeplink2.LocalePreferences
import app.util.ResourceProvider
import com.action.consumerapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen-level state for pribevik: the week tabs, the notification bell, dialogs and snackbar
 * messages.
 */
internal class PribevikViewModel(
  private val getPribevikScreenUseCase: UseCaseContext,
  private val willReceiveNotificationsUseCase: NotificationSettingsInteractor,
  val getAreNotificationsEnabledUseCase: GetAreNotificationsEnabledUseCase,
  private val isLoggedInUseCase: IsLoggedInUseCase,
  private val localeFeatureChecker: FeatureFlagResolver,
  private val notificationRepository: NotificationRepository,
  private val notificationPreferences: PribevikNotificationMigration,
  val tracker: AnalyticsTracker2,
  val localeProvider: LocalePreferences,
  private val resourceProvider: ResourceProvider,
) : ViewModel() {

  /**
   * Every update copies the whole model, so the tabs, the bell and the selected tab each keep
   * their values when another field changes.
   */
  internal val screenState = mutableStateOf(PribevikScreenUiModel())
  private val dialogState = mutableStateOf<PribevikOverlayState>(PribevikOverlayState.Empty)
  /**
   * This is the same MutableState object as dialogState, so writes through it change the overlay
   * directly.
   */
  val dialogStateFlow = dialogState
  private val toastState = mutableStateOf<SnackbarMessage?>(null)
  val toastStateFlow = toastState
  private var pendingToastId: Int? = null

  /**
   * Two tabs are built only when toggle 7 and the LOYALTY_CARD feature are both enabled; otherwise
   * only this week is built. Only the tabs field is replaced.
   */
  private fun refreshPribevik() {
    val tabs =
        if (getPribevikScreenUseCase.featureToggles.isEnabled(7) &&
            getPribevikScreenUseCase.featureChecker.isFeatureEnabled(Feature.LOYALTY_CARD)
        ) {
          listOf(
              WeekSelection.ThisWeek(title = getPribevikScreenUseCase.resources.getString(R.string.pribevik_toggle_this_week)),
              WeekSelection.NextWeek(
                  title = getPribevikScreenUseCase.resources.getString(R.string.pribevik_toggle_next_week),
              ),
          )
        } else {
          listOf(
              WeekSelection.ThisWeek(
                  title =
                      getPribevikScreenUseCase.resources.getString(R.string.pribevik_toggle_this_week),
              ),
          )
        }
    screenState.value = screenState.value.copy(tabs = tabs)
  }

  /**
   * Perform action for the provided dialog state
   *
   * @param dialogType the dialog that is dismissed
   * @param isMandatoryDialog if true, the dialog is cleared after a short delay
   */
  fun onDismissDialog(
    dialogType: PribevikOverlayState,
    isMandatoryDialog: Boolean,
  ) {
    // Only the Hidden overlay records that the user responded; dismissing any other overlay writes
    // no preference.
    if (dialogType == PribevikOverlayState.Hidden) {
      notificationPreferences.preferences.edit { putBoolean("did_respond_to_pribevik_notifications", true) }
    }
    if (isMandatoryDialog) {
      // The overlay is cleared 200 ms later in viewModelScope, so the clear is skipped if the view
      // model is cleared first.
      viewModelScope.launch {
        delay(200L)
        this@PribevikViewModel.dialogState.value = PribevikOverlayState.Empty
      }
    } else {
      this@PribevikViewModel.dialogState.value = PribevikOverlayState.Empty
    }
  }

  /**
   * Toggle the state of the bell by checking whether or not the user is subscribed to the
   * "Pribevik" topic
   */
  fun onToggleNotifications() {
    // notificationBellOn is nullable, and null counts as off, so a bell in an unknown state
    // subscribes.
    val checkedFirebaseTopic = screenState.value.notificationBellOn == true
    if (checkedFirebaseTopic) {
      val route = RouteName.LocalizedRoute.LocalizedPribevikRoute(localeProvider.getLocale())
      notificationRepository.removeTopic(route)
      toastState.value =
          SnackbarMessage.SuccessMessage(
              R.string.week_deals_notification_toast_unsubscribed,
          )
      setNotificationsEnabled(enabled = false)
      // 12 is sent for unsubscribing, 11 for subscribing
      tracker.logEvent(
          AnalyticsEvent.Notifications.ToggleNotification(12, route.route, "Pribevik"),
      )
    } else {
      // Passing true makes the subscription log the toggle event with code 11.
      subscribeToNotifications(
          true,
      )
    }
  }

  fun subscribeToNotifications(checkedFirebaseTopic: Boolean) {
    val route = RouteName.LocalizedRoute.LocalizedPribevikRoute(localeProvider.getLocale())
    // When the channel for this route is disabled, no topic is added and the bell stays as it was;
    // only the Dismissed overlay is shown.
    if (!getAreNotificationsEnabledUseCase.isChannelEnabled(route.routeKey)) {
      dialogState.value = PribevikOverlayState.Dismissed
    } else {
      notificationRepository.addTopic(route)
      setNotificationsEnabled(enabled = true)
      toastState.value =
          SnackbarMessage.SuccessMessage(
              R.string.week_deals_notification_toast_subscribed,
          )
      // The flag only controls logging: the topic, bell and snackbar change either way.
      if (checkedFirebaseTopic) {
        tracker.logEvent(
            AnalyticsEvent.Notifications.ToggleNotification(11, route.route, "Pribevik"),
        )
      }
    }
  }

  /**
   * Passing null resets the bell to the unknown state, which onToggleNotifications treats as off.
   */
  internal fun setNotificationsEnabled(enabled: Boolean?) {
    screenState.value =
        screenState.value.copy(
            notificationBellOn = enabled,
        )
  }

  /** The names the screen (PribevikScreen) reads the state under. */
  internal val _screenState get() = screenState
  /**
   * overlayState and _overlayState both return dialogState, the same object as dialogStateFlow.
   */
  internal val overlayState get() = dialogState
  internal val _overlayState get() = dialogState
  internal val snackbarMessage get() = toastState
  internal val featureFlags get() = localeFeatureChecker
  internal val preferences get() = notificationPreferences
  internal val resources get() = resourceProvider

  /** The next-week unlock explanation, kept until the next-week tab is selected. */
  internal var pendingUnlockExplanation: Int? = null

  fun isLoggedIn(): Boolean = isLoggedInUseCase()

  /** Rebuilds the tabs (pull to refresh). */
  fun refresh() = refreshPribevik()

  /**
   * The explanation appears once: with pendingUnlockExplanation 3, choosing tab 1 shows the
   * overlay with 3 and sets it to null, so later visits show nothing; choosing tab 0 leaves it
   * pending.
   */
  fun onTabChange(index: Int) {
    screenState.value = screenState.value.copy(selectedTabIndex = index)
    val maxEligibleDays = pendingUnlockExplanation
    if (index == 1 && maxEligibleDays != null) {
      pendingUnlockExplanation = null
      dialogState.value = PribevikOverlayState.UnlockNextPribevikExplanation(maxEligibleDays)
    }
  }

  fun onSnackbarShown() {
    // Clearing the message means a later read sees none until the next toggle sets one.
    toastState.value = null
  }

  /** Accepting the notifications prompt; the screen logs the prompt event itself. */
  fun enablePribevikNotifications(logToggle: Boolean) = subscribeToNotifications(logToggle)

  /**
   * Declining only logs event code 10; the overlay is not cleared here and the bell is unchanged.
   */
  fun onDeclinePribevikNotifications() {
    tracker.trackEvent(
        AnalyticsEvent.Action.PribevikNotificationPrompt(
            10,
            RouteName.LocalizedRoute.LocalizedPribevikRoute(localeProvider.getLocale()).route,
        ),
    )
  }

  /**
   * The first read of value builds the tabs and returns screenState; later reads return it without
   * rebuilding.
   */
  val LazyScreenState = lazy {
    refreshPribevik()
    screenState
  }
}

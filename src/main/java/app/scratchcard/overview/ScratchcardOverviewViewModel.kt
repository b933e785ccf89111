/*
 * Holds the scratchcard overview screen state and drives the notification bell from it. The first
 * read of uiState starts collecting the cache's combined notification and scratchcard flows and
 * the login flow, then calls loadData, which loads cards, then subscriptions and the bell state.
 * enableNotifications and refreshSubscriptionState change the current content through update
 * transforms. Failures end up either as an error screen state or as a snackbar message in
 * errorEvent.
 */
package app.scratchcard.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import app.deeplink2.Feature
import app.model.RouteName.ScratchcardRouteBase.ScratchcardRoute
import app.notification.settings.GetAreNotificationsEnabledUseCase
import app.notification.settings.NotificationSettingsInteractor
import app.remoteconfig.FeatureFlagChecker
import app.repository.AuthenticationRepository
import app.repository.notification.IsSubscribedFlow
import app.repository.notification.NotificationRepository
import app.scratchcard.ScratchcardCache
import app.scratchcard.ScratchcardOverviewFlowCoroutine
import screenstate.ScreenState
import app.snackbar.SnackbarMessage
import app.util.setLoading
import app.util.update
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import scratchcard2.ScratchcardState

class ScratchcardOverviewViewModel internal constructor(
    featureFlagChecker: FeatureFlagChecker,
    private val willReceiveNotificationsUseCase: NotificationSettingsInteractor,
    private val getAreNotificationsEnabledUseCase: GetAreNotificationsEnabledUseCase,
    private val scratchcardCache: ScratchcardCache,
    internal val notificationRepository: NotificationRepository,
    private val authenticationRepository: AuthenticationRepository,
    internal val tracker: AnalyticsTracker2
) : ViewModel() {


    private val _uiState = MutableStateFlow<ScreenState<ScratchcardState>>(ScreenState.Loading())
    /**
     * The lazy initializer runs once, on first access, so the collectors and the first loadData
     * start only when uiState is first read; later reads return the same flow.
     */
    val uiState by lazy {
        viewModelScope.launch {
            combine(
                scratchcardCache.notificationState,
                scratchcardCache.scratchcardState,
                IsSubscribedFlow(scratchcardCache.notificationRepository.subscribedTopics, ScratchcardRoute),
                ScratchcardOverviewFlowCoroutine(scratchcardCache)::invoke
            ).collectLatest {
                // Loading values from the combined flow are dropped, so the screen keeps its
                // previous state instead of going back to loading.
                if (it is ScratchcardState.Loading) return@collectLatest
                _uiState.value = ScreenState.Content(it)
            }
        }
        viewModelScope.launch {
            // loggedOut is the inverse of the login flow: false while logged in, true once logged
            // out.
            authenticationRepository.isLoggedInFlow().collectLatest { result ->
                _loggedOutState.value = !result
            }
        }
        loadData()
        _uiState
    }

    private val _errorState = MutableStateFlow<SnackbarMessage?>(null)
    val errorEvent: MutableStateFlow<SnackbarMessage?> = _errorState

    private val _loggedOutState = MutableStateFlow(false)
    val loggedOut: StateFlow<Boolean> = _loggedOutState

    /**
     * Loads the cards, then clears the loading flag and refreshes the bell; a CallFailedException
     * from the card load replaces the whole state with an error screen.
     */
    fun loadData() {
        viewModelScope.launch {
            try {
                scratchcardCache.loadScratchcards()
                _uiState.setLoading(false)
                // Launched separately so the bell refresh below does not wait for it, and a
                // failure here leaves the screen content in place.
                viewModelScope.launch {
                    loadSubscriptions()
                }
                refreshSubscriptionState()
            } catch (ex: CallFailedException) {
                _uiState.value = ScreenState.Error()
            }
        }
    }

    /**
     * Failures here do not change the screen state; they only post a warning with a retry label to
     * errorEvent.
     */
    private suspend fun loadSubscriptions() {
        try {
            notificationRepository.loadSubscriptions()
        } catch (ex: CallFailedException) {
            _errorState.value = SnackbarMessage.WarningMessage(
                R.string.scratch_and_win_get_subscription_error,
                R.string.toast_retry
            )
        }
    }

    /**
     * Toggles the bell based on the current content, and does nothing unless the screen shows
     * scratchcard content.
     */
    fun enableNotifications() {
        val content = (_uiState.value as? ScreenState.Content)?.content as? ScratchcardState.ScratchcardsContent
            ?: return

        // When turning off, the bell goes off at once without waiting for the unsubscribe call,
        // and goes back on if that call fails.
        if (content.notificationBellOn == true) {
            viewModelScope.launch {
                try {
                    unsubscribeFromScratchcardsNotifications()
                } catch (ex: CallFailedException) {
                    _uiState.update(NotificationStateUpdater(enabled = true))
                }
            }
            _uiState.update(
                NotificationStateUpdater(
                    enabled = false
                )
            )
            return
        }

        // If the system channel for this route is disabled, no subscribe call is made; the content
        // only gets showNotificationsDisabled set to true.
        if (!getAreNotificationsEnabledUseCase.isChannelEnabled(ScratchcardRoute.routeName)) {
            _uiState.update(SetFlagTransform)
            return
        }
        viewModelScope.launch {
            try {
                notificationRepository.subscribe(ScratchcardRoute)
            } catch (ex: CallFailedException) {
                _uiState.update(NotificationStateUpdater(enabled = false))
                return@launch
            }
            // Snackbar and analytics follow only after subscribe returns; if it fails, both are
            // skipped and the bell is turned off again.
            _errorState.value = SnackbarMessage.SuccessMessage(
                R.string.scratch_and_win_notification_toast_subscribed
            )
            tracker.logEvent(
                AnalyticsEvent.Event.ToggleNotifications(
                    11,
                    ScratchcardRoute.route,
                    "Scratchcards-Overview"
                )
            )
        }
        // As in the off path, the bell turns on without waiting for subscribe, and the catch above
        // turns it off again on failure.
        _uiState.update(
            NotificationStateUpdater(
                enabled = true
            )
        )
    }

    /**
     * Works out the bell state; for example, with subscription-based push on, topics loaded and
     * containing the route, and the channel enabled, the result is true, while loaded topics
     * without the route give false.
     */
    fun refreshSubscriptionState() {
        // Stays null when subscription-based push is off or the subscribed topics are not loaded yet
        var willReceiveNotifications: Boolean? = null
        if (willReceiveNotificationsUseCase.featureChecker.isFeatureEnabled(Feature.PUSH_NOTIFICATIONS_SUBSCRIPTION_BASED)) {
            val isSubscribed = willReceiveNotificationsUseCase.notificationRepository.subscribedTopics.value
                ?.contains(ScratchcardRoute.route)
            if (isSubscribed != null) {
                willReceiveNotifications = isSubscribed &&
                    willReceiveNotificationsUseCase.getAreNotificationsEnabledUseCase
                        .isChannelEnabled(ScratchcardRoute.routeName)
            }
        }
        _uiState.update(
            NotificationStateUpdater(
                enabled = willReceiveNotifications
            )
        )
    }
}

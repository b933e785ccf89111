/*
 * Turns incoming intents into deeplink destinations and exposes several signals as z_2 fields,
 * each exposed field being the same object as its writable partner. handleIntent picks a
 * destination from the intent extras or URI path, logs it, drops redundant navigation, then raises
 * the back-stack flag before setting the deeplink event. clearEvents raises the back-stack and
 * reset flags together. Bottom bar state is mirrored from BottomBarStateHolder only once
 * bottomBarStateFlow is first read.
 */
package app.main

import android.content.Intent
import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import app.deeplink.PreferenceStorageHolder
import app.deeplink2.DeeplinkLocale
import app.model.Destination
import app.repository.AuthenticationRepository
import app.util.FlagState
import app.util.SingleEventWithValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.z_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class MainViewModel(
    private val checkForDeeplinkUseCase: PreferenceStorageHolder,
    private val bottomBarStateHolder: BottomBarStateHolder,
    private val authenticationRepository: AuthenticationRepository,
    private val tracker: AnalyticsTracker2,
    private val isCurrentDestinationPribevik: () -> Boolean,
) : ViewModel() {

    val backStackEventsMutable = z_2<FlagState>()

    val backStackEvents: z_2<FlagState> = backStackEventsMutable

    val deeplinkMutable = z_2<SingleEventWithValue<Destination>>()

    val deeplink: z_2<SingleEventWithValue<Destination>> = deeplinkMutable

    val deeplinkEventMutable = z_2<SingleEventWithValue<Destination>>()

    val deeplinkEvent: z_2<SingleEventWithValue<Destination>> = deeplinkEventMutable

    val resetEventMutable = z_2<FlagState>()

    val resetEvent: z_2<FlagState> = resetEventMutable

    val pribevikEventMutable = z_2<FlagState>()

    val pribevikEvent: z_2<FlagState> = pribevikEventMutable

    val overlayMessageMutable = z_2<SingleEventWithValue<Int>>()

    val overlayMessage: z_2<SingleEventWithValue<Int>> = overlayMessageMutable

    val bottomBarStateMutable = z_2<BottomBarStateUiModel>()

    /**
     * Lazy, so the collector in initBottomBarState is launched once, on first read; until then
     * bottomBarStateMutable gets no values from the holder.
     */
    val bottomBarStateFlow: z_2<BottomBarStateUiModel> by lazy {
        initBottomBarState()
        bottomBarStateMutable
    }

    fun handleIntent(intent: Intent) {
        val isOpenedFromNotification = intent.getBooleanExtra("opened_from_notification", false)
        // Every destination built below gets this flag: 1 when opened_from_notification is true,
        // and 2 otherwise, including when the extra is absent.
        val destinationFlagTracking = if (isOpenedFromNotification) 1 else 2
        val destination = when (intent.getStringExtra("type")) {
            "unscratchedScratchcard" -> Destination.ScratchcardOverviewDestination(
                destinationFlagTracking
            )

            else -> {
                // Path segments are gathered from all locales, so a match in any locale is
                // accepted.
                val myActionPaths = DeeplinkLocale.values().map { it.deeplinks.myActionPath }
                val pribevikPaths = DeeplinkLocale.values().map { it.deeplinks.pribeVikPath }
                val uri = intent.data
                val reference =
                    uri?.pathSegments?.getOrNull(1)
                when {
                    reference in myActionPaths -> {
                        // Login state here comes from the preference storage, while the later
                        // filter asks authenticationRepository.
                        if (!checkForDeeplinkUseCase.encryptedPreferenceStorage.isLoggedIn()) {
                            Destination.LoginDestination(destinationFlagTracking)
                        } else {
                            Destination.MyActionDestination(destinationFlagTracking)
                        }
                    }

                    reference in pribevikPaths -> Destination.PribevikDestination(
                        destinationFlagTracking
                    )

                    reference == "p" -> {
                        val path = "${uri?.path}"
                        Destination.ProductDetailsDestination(
                            destinationFlagTracking,
                            productPath = path
                        )
                    }


                    else -> null
                }
            }
        }

        if (destination != null) {
            // The event is logged before filtering, so deeplinks that end up not followed are
            // still tracked.
            tracker.logEvent(AnalyticsEvent.Event.OpenDeeplink(destination.source, destination.route))

            // A login deeplink is not followed when the user is already logged in
            val isNavigationNeeded =
                !(destination is Destination.LoginDestination && authenticationRepository.checkLoggedIn())

            // A pribevik deeplink is not followed while pribevik is already shown
            val isDestinationAlreadyPribevik =
                destination.route == "pribevik" && isCurrentDestinationPribevik()

            // An unmatched intent, meaning a null destination, raises neither the back-stack flag
            // nor the deeplink event.
            if (isNavigationNeeded && !isDestinationAlreadyPribevik) {
                backStackEventsMutable.postFlag()
                deeplinkEventMutable.setValue(SingleEventWithValue(destination))
            }
        }
    }

    fun clearEvents() {
        backStackEventsMutable.postFlag()
        resetEventMutable.postFlag()
    }

    private fun initBottomBarState() {
        // Runs in viewModelScope, so collection ends when the ViewModel is cleared. collectLatest
        // first receives the holder's current value, so the mirror starts at isVisible = true
        // unless it was changed.
        viewModelScope.launch {
            bottomBarStateHolder.readOnlyState
                .collectLatest {
                    bottomBarStateMutable.setValue(it)
                }
        }
    }
}

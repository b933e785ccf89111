/*
 * Drives the next-week screen: the first read of uiState calls getNextPribevik, which follows the
 * login flow, showing a logged-out state when logged out and loading then showing the next
 * pribevik when logged in, all in orange. Each call cancels the previous job so one collection
 * runs at a time, and a CallFailedException turns the state into an error. The internal getters
 * give the screen the raw state, tracking information and preferences.
 */
package app.pribevik

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.IsLoggedInUseCase
import app.tracking.ProductTracker
import shoppinglist.ProductTrackingInformation
import app.usecase.GetNextPribevikUseCase
import app.theme.ColorPalette
import com.action.consumerapp.network.exception.CallFailedException
import screenstate.ScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.pribevik.ui.PribevikState

internal class PribevikNextWeekViewModel(
    private val nextPribevikUseCase: GetNextPribevikUseCase,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    val productTracker: ProductTracker,
    private val productTrackingInformation: ProductTrackingInformation
) : ViewModel() {

    /**
     * Starts as loading, so the screen shows that until the first login value is handled.
     */
    private val nextPribevikState = mutableStateOf<ScreenState<PribevikState>>(
        ScreenState.ScreenStateLoading(
            color = ColorPalette.colorOrange
        )
    )

    private var productIds: Set<Int> = emptySet()
    /**
     * Held so a new call can cancel the earlier collection rather than run two at once.
     */
    private var fetchJob: Job? = null

    /**
     * Lazy, so reading it starts the fetch only once; later reloads go through getNextPribevik or
     * loadProducts.
     */
    val uiState: MutableState<ScreenState<PribevikState>> by lazy {
        getNextPribevik()
        nextPribevikState
    }

    fun getNextPribevik(){
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {

            try {
                // collectLatest cancels the work for the old login value when a new one arrives,
                // so a stale load can't overwrite newer state.
                isLoggedInUseCase.authenticationRepository.isLoggedInFlow().collectLatest { loggedIn ->
                    when (loggedIn) {
                        false -> {
                            nextPribevikState.value = ScreenState.ScreenStateContent(
                                value = PribevikState.LoggedOutState,
                                color = ColorPalette.colorOrange,
                                false
                            )
                        }
                        else -> {
                            // Loading is set again on each login so earlier content isn't shown
                            // while the load runs.
                            nextPribevikState.value = ScreenState.ScreenStateLoading(
                                color = ColorPalette.colorOrange
                            )
                            nextPribevikUseCase.getNextPribevik()
                            val pribeVik = nextPribevikUseCase.getNextPribevik()
                            nextPribevikState.value = ScreenState.ScreenStateContent(
                                value = pribeVik,
                                color = ColorPalette.colorOrange,
                                false
                            )
                        }
                    }
                }
            }catch (Ex:CallFailedException){
                // A failed call ends the collection, so later login changes are ignored until
                // getNextPribevik runs again.
                nextPribevikState.value = ScreenState.ScreenStateError(
                    color = ColorPalette.colorOrange
                )
            }

        }
    }

    /** The names the screen uses for the state, the tracking and the reload. */
    internal val _uiState get() = nextPribevikState
    internal val trackingInformation get() = productTrackingInformation
    internal val pribevikPreferences get() = nextPribevikUseCase.pribevikPreferences

    /** Indices of the products whose impressions were reported for what is visible now. */
    internal var trackedImpressions: Set<Int> = emptySet()

    fun loadProducts() = getNextPribevik()
}

/*
 * Keeps the loyalty card screen state, which starts as Loading and switches to Loaded once a
 * logged-in profile carries a loyalty card. Profile updates are collected in the view model's
 * scope, but that collection starts only when stateProvider is first read. It stops when the view
 * model is cleared.
 */
package app.loyalty2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker2
import app.account.GetProfileFlow
import app.account.GetProfileUseCase
import app.loyalty.LoyaltyState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoyaltyCardViewModel(
    val tracker: AnalyticsTracker2,
    private val getProfileUseCase: GetProfileUseCase
) : ViewModel() {

    /**
     * This is snapshot state, so a composable that reads its value recomposes each time the
     * collector below replaces it.
     */
    private val state = mutableStateOf<LoyaltyState>(LoyaltyState.Loading)

    // Starts observing the profile for the loyalty card on first access.
    val stateProvider by lazy {
        // The lazy block runs once, so this collector is launched only on the first read, however
        // often the screen reads stateProvider.
        viewModelScope.launch {
            val profileData = getProfileUseCase.accountRepository.profileState
            GetProfileFlow(
                profileData,
                getProfileUseCase
            ).collectLatest { profileState ->
                when (profileState) {
                    is LoginState.LoggedInWithLocalProfile -> {
                        // A null local profile or a profile with no card leaves the state
                        // untouched, so it stays Loading, or keeps the last Loaded card, until an
                        // emission carries a card.
                        profileState.localProfile?.loyaltyCard?.let { loyaltyCard ->
                            state.value = LoyaltyState.Loaded(loyaltyCard)
                        }
                    }

                    is LoginState.LoggedInWithProfile -> {
                        profileState.profile.loyaltyCard?.let { loyaltyCard ->
                            state.value = LoyaltyState.Loaded(loyaltyCard)
                        }
                    }

                    else -> {}
                }
            }

        }
        state


    }

}

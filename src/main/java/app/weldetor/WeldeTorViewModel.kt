/*
 * Turns the campaign, reward and shopping list streams into a WeldeTorUiState, published as
 * LiveData for a card. The first read of state starts collecting the combined flow and launches an
 * initial non-forced load, both in viewModelScope. The repositories' loads then feed the observed
 * flows. Collected domain states are mapped to UI states, and a failed load posts Failure
 * directly, which the next flow emission can replace.
 */
package app.weldetor

import analytics2.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.survey.SurveyEventLogger
import app.weldetor.WeldeTorUiState as WeldeTorState

class WeldeTorViewModel constructor(
    private val weldeTorCache: WeldeTorUseCases,
    val userFeedbackLogger: SurveyEventLogger,
    val tracker: AnalyticsTracker2,
) : ViewModel() {

    private val _state = MutableLiveData<WeldeTorUiState>()

    /**
     * The lazy block runs once, so collection and loading start on the first read only, and later
     * reads get the same LiveData.
     */
    val state: LiveData<WeldeTorUiState> by lazy {
        getWeldeTorFlow()
        loadWeldeTor(false)
        _state
    }

    private fun getWeldeTorFlow() {
        viewModelScope.launch {
            with(weldeTorCache) {
                // An emission from any of the three sources re-runs WeldeTorStateFlowCollector,
                // so the card always reflects campaigns, rewards and shopping list together.
                val weldeTorFlow = combine(
                    campaignRepository.campaignsState,
                    campaignRepository.rewardsState,
                    getShoppingListUseCase.observeShoppingList().map { it?.items },
                    WeldeTorStateFlowCollector(weldeTorCache)::invoke
                )

                // setValue is allowed here because viewModelScope runs on the main dispatcher.
                weldeTorFlow.collectLatest { weldeTorState ->
                    _state.setValue(
                        when (weldeTorState) {
                            // WeldeTorState is an import alias for the package-level state type; a
                            // null result from the collector shows Empty, while that type's Empty
                            // shows Unavailable.
                            null -> WeldeTorUiState.Empty
                            WeldeTorState.Loading -> WeldeTorUiState.Loading
                            WeldeTorState.Empty -> WeldeTorUiState.Unavailable
                            is WeldeTorState.Loaded -> when (val weldeTorModel = weldeTorState.weldeTor) {
                                is WeldeTorModel.Incomplete ->
                                    WeldeTorUiState.IncompleteWeldeTor(weldeTorModel)

                                is WeldeTorModel.Full ->
                                    WeldeTorUiState.FullWeldeTor(weldeTorModel)

                                is WeldeTorModel.Redeemed ->
                                    WeldeTorUiState.RedeemedWeldeTor(weldeTorModel)
                            }
                        }
                    )
                }
            }
        }
    }

    fun loadWeldeTor(isRefreshing: Boolean) {
        viewModelScope.launch {
            try {
                // Campaigns load before rewards; a CallFailedException from either skips whatever
                // remains and posts Failure, while other exceptions are not caught here.
                weldeTorCache.campaignRepository.loadCampaigns(isRefreshing)
                weldeTorCache.campaignRepository.loadRewards(isRefreshing)
            } catch (ex: CallFailedException) {
                _state.setValue(WeldeTorUiState.Failure)
            }
        }
    }

    fun reloadRewards() {
        viewModelScope.launch {
            // Forces a reload of rewards only; the results reach the UI through rewardsState, and
            // this path sets no Failure state.
            weldeTorCache.campaignRepository.loadRewards(force = true)
        }
    }

    sealed class WeldeTorUiState {
        /**
         * Loading, Empty and Failure use white; Unavailable and the three loaded states use
         * skyBlue60.
         */
        abstract val colorRes: Int

        object Loading : WeldeTorUiState() {
            override val colorRes = R.color.white
        }

        object Unavailable : WeldeTorUiState() {
            override val colorRes = R.color.skyBlue60
        }

        object Empty : WeldeTorUiState() {
            override val colorRes = R.color.white
        }

        object Failure : WeldeTorUiState() {
            override val colorRes: Int = R.color.white
        }

        data class IncompleteWeldeTor(val uiModel: WeldeTorModel.Incomplete) : WeldeTorUiState() {
            override val colorRes: Int = R.color.skyBlue60
        }

        data class FullWeldeTor(val uiModel: WeldeTorModel.Full) : WeldeTorUiState() {
            override val colorRes: Int = R.color.skyBlue60
        }

        data class RedeemedWeldeTor(val uiModel: WeldeTorModel.Redeemed) : WeldeTorUiState() {
            override val colorRes: Int = R.color.skyBlue60
        }
    }
}

/*
 * Holds the state of one scratch card screen, built on the first read of state from the card list
 * in ScratchcardCache. The lazy initialiser looks the card up by id and maps its prize, dates and
 * scratched state into a FenneLioUiModel. It then writes Loaded or NotFoundState into uiState and
 * starts the logout watch. state returns uiState itself, so the screen reads through state and
 * writes through uiState.
 */
package fennelio

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker2
import app.scratchcard.ScratchcardCache
import app.repository.AuthenticationRepository
import app.scratchcard2.FenneLioUiModel
import app.survey.SurveyEventLogger
import app.theme.ColorPalette
import com.action.consumerapp.R
import scratchcard.ScratchcardRepositoryHolder
import kotlinx.coroutines.launch
import java.math.BigDecimal

class FenneLioViewModel(
    val scratchcardCache: ScratchcardCache,
    val scratchScratchcardUseCase: ScratchcardRepositoryHolder,
    val authenticationRepository: AuthenticationRepository,
    val tracker: AnalyticsTracker2,
    val userFeedbackLogger: SurveyEventLogger,
    id: String
) : ViewModel() {

    sealed class FenneLioUiState {
        object LoadingState : FenneLioUiState()
        data class Loaded(val content: FenneLioUiModel) : FenneLioUiState()
        object NotFoundState : FenneLioUiState()
        object LoggedOutState : FenneLioUiState()
    }

    /**
     * Starts as LoadingState, then the lazy state block replaces it, and the screen and the click
     * job write it after that.
     */
    val uiState = mutableStateOf<FenneLioUiState>(FenneLioUiState.LoadingState)
    val state: State<FenneLioUiState> by lazy {
        // A null cache list or a missing id gives a null card, which leads to NotFoundState.
        val scratchcard = scratchcardCache.notificationState.value?.find { card -> card.id == id }
        val content = scratchcard?.let {
            val formatter = scratchcardCache.fenneLioUiModelMapper
            val scratchcardPrize = it.prize
            val prizeAmount = scratchcardPrize?.amount
            // A prize whose amount is null is treated as no prize.
            val prize = if (scratchcardPrize != null && prizeAmount != null) {
                // Amounts from 10 upwards get the smaller font size
                val fontSize = (if (prizeAmount >= BigDecimal(10)) 50 else 56).sp
                formatter.scratchcardPrizeUiModelMapper.createItem(scratchcardPrize, fontSize)
            } else {
                null
            }
            val fromDate = AnnotatedString(formatter.dateFormatter.format(it.transactionDateTime, R.string.scratch_card_detail_from_date))
            val scratchableUntil = it.expiresAt
            // A card without an expiry gets no until date.
            val untilDate = if (scratchableUntil != null) {
                AnnotatedString(formatter.dateFormatter.format(scratchableUntil, R.string.scratchcard_scratchable_until))
            } else {
                null
            }
            // A scratched card shows the prize (4) or no prize (5), any other card stays scratchable (1)
            val displayState = if (it.state == 2 && prize != null) 4 else if (it.state == 2 && prize == null) 5 else 1
            FenneLioUiModel(
                it.id,
                prize,
                displayState,
                false,
                if (prize != null) ColorPalette.prizeColor else ColorPalette.noPrizeColor,
                fromDate,
                untilDate,
                false
            )
        }
        if(content == null){
            uiState.value = FenneLioUiState.NotFoundState
        } else {
            uiState.value = FenneLioUiState.Loaded(content)
        }
        // The lazy block runs once, so only one logout watch is started, and it collects for the
        // life of viewModelScope.
        viewModelScope.launch {
            checkForLogout()
        }
        // Returning uiState itself means later writes to uiState are seen through state.
        return@lazy uiState
    }
}

/*
 * Shows the gift card detail screen once the view model reports loaded content, and calls
 * onMissingData when no matching card was found.
 */
package app.giftcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.giftcard2.GiftCardScreen as GiftCardDetailScreen
import di.viewModelParameters
import org.koin.androidx.compose.koinViewModel as getViewModel

@Composable
internal fun GiftCardScreen(
    giftCardId: String,
    viewModel: GiftCardViewModel = getViewModel(parameters = { viewModelParameters(giftCardId) }),
    onMissingData: () -> Unit
) {
    // Reading content here triggers its lazy lookup of the card in the cache.
    val state = viewModel.content.value

    // Keyed on state, so the callback runs when the state changes to Empty rather than on every
    // recomposition; Loaded and Idle do nothing here.
    LaunchedEffect(state) {
        if (state == GiftCardViewModel.GiftCardUiState.Empty) {
            onMissingData()
        }
    }

    (state as? GiftCardViewModel.GiftCardUiState.Loaded)?.let { state ->
        GiftCardDetailScreen(
            giftCard = state.content,
            giftCardBalanceUrl = viewModel.externalUrl
        )
    }
}

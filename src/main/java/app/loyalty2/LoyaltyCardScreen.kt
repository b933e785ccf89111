/*
 * Draws the loyalty card by reading the view model's current state and handing it to the shared
 * loyalty content.
 */
package app.loyalty2

import androidx.compose.runtime.Composable
import app.loyalty.LoyaltyContent
import org.koin.androidx.compose.koinViewModel

object LoyaltyCardScreen {

    @Composable
     fun renderScreen(
        viewModel: LoyaltyCardViewModel = koinViewModel()
    ) {
        val state = viewModel.stateProvider.value
        LoyaltyContent(state = state)
    }
}

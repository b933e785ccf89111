/*
 * Holds one shared composable lambda that draws the loyalty card screen.
 */
package app.loyalty2

import androidx.compose.runtime.Composable

object  ComposableCache {
    val loyaltyCardContent: @Composable () -> Unit = {
        LoyaltyCardScreen.renderScreen()
    }
}

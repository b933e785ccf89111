package myaction

import androidx.compose.runtime.Composable
import app.loyalty2.ComposableCache

/** The loyalty card sheet's content: the card of the signed-in member. */
@Composable
fun LoyaltyCardScreen() = ComposableCache.loyaltyCardContent()

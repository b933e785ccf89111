/*
 * UI state for the loyalty screen: still loading, or loaded with a scanned card.
 */
package app.loyalty

import app.scan.ScanCode

sealed class LoyaltyState {

    object Loading : LoyaltyState()

    data class Loaded(val loyaltyCard: ScanCode) : LoyaltyState()
}

/*
 * Models the screen's two states: logged out, which carries no data, or logged in, which carries
 * products, eligibility and an optional validity period.
 */
package app.pribevik.ui

import app.product.model.ProductUiModel

sealed class PribevikState {

    object LoggedOutState : PribevikState()

    data class LoggedInState(
        val validityPeriod: String?,
        val products: List<ProductUiModel>,
        val noResultsText: String,
        val eligible: Boolean,
        val showUnlockExplanation: Boolean,
        val maxEligibleDays: Int?,
    ) : PribevikState()
}

/*
 * A first name and an optional scannable loyalty card for a local profile.
 */
package app.profile

import app.scan.ScanCode

data class LocalProfileUiModel(
    val firstName: String,
    val loyaltyCard: ScanCode?,
)
